// Stand-in for React Native's ReactApplication (react-native): the app hands its host to the activities.
package com.facebook.react;

public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
