// Stand-in for React Native's autolinked PackageList (react-native): nothing is autolinked here.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {

    public PackageList(ReactNativeHost reactNativeHost) {
    }

    public List<ReactPackage> getPackages() {
        // Always empty; React Native's generated list holds the autolinked packages.
        return new ArrayList<>();
    }
}
