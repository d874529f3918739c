// Stand-in for react-native-gesture-handler's package: its Java needs React Native's bridge and JS engine.
package com.swmansion.gesturehandler.react;

import com.facebook.react.ReactPackage;

public class RNGestureHandlerPackage implements ReactPackage {
}
