// Stand-in for react-native-vector-icons's package: its Java needs React Native's bridge and JS engine.
package com.oblador.vectoricons;

import com.facebook.react.ReactPackage;

public class VectorIconsPackage implements ReactPackage {
}
