// Stand-in for react-native-fs's package: its Java needs React Native's bridge and JS engine.
package com.rnfs;

import com.facebook.react.ReactPackage;

public class RNFSPackage implements ReactPackage {
}
