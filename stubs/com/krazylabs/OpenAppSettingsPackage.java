// Stand-in for an npm React Native module's package (app settings): its Java needs React Native's bridge and JS engine.
package com.krazylabs;

import com.facebook.react.ReactPackage;

public class OpenAppSettingsPackage implements ReactPackage {
}
