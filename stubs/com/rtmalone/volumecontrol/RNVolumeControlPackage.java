// Stand-in for react-native-volume-control's package: its Java needs React Native's bridge and JS engine.
package com.rtmalone.volumecontrol;

import com.facebook.react.ReactPackage;

public class RNVolumeControlPackage implements ReactPackage {
}
