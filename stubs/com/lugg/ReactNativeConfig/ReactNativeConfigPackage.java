// Stand-in for react-native-config's package: its Java needs React Native's bridge and JS engine.
package com.lugg.ReactNativeConfig;

import com.facebook.react.ReactPackage;

public class ReactNativeConfigPackage implements ReactPackage {
}
