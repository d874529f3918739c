// Stand-in for react-native-android-open-settings's package: its Java needs React Native's bridge and JS engine.
package com.levelasquez.androidopensettings;

import com.facebook.react.ReactPackage;

public class AndroidOpenSettingsPackage implements ReactPackage {
}
