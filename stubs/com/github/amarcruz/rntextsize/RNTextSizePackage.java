// Stand-in for react-native-text-size's package: its Java needs React Native's bridge and JS engine.
package com.github.amarcruz.rntextsize;

import com.facebook.react.ReactPackage;

public class RNTextSizePackage implements ReactPackage {
}
