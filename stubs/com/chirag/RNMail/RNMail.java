// Stand-in for react-native-mail's package: its Java needs React Native's bridge and JS engine.
package com.chirag.RNMail;

import com.facebook.react.ReactPackage;

public class RNMail implements ReactPackage {
}
