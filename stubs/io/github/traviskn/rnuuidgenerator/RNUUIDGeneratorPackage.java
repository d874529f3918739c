// Stand-in for react-native-uuid-generator's package: its Java needs React Native's bridge and JS engine.
package io.github.traviskn.rnuuidgenerator;

import com.facebook.react.ReactPackage;

public class RNUUIDGeneratorPackage implements ReactPackage {
}
