// Stand-in for react-native-google-analytics-bridge's package: its Java needs React Native's bridge and JS engine.
package com.idehub.GoogleAnalyticsBridge;

import com.facebook.react.ReactPackage;

public class GoogleAnalyticsBridgePackage implements ReactPackage {
}
