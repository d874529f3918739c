// Stand-in for React Native's ReactPackage (react-native): a package of native modules; none runs here.
package com.facebook.react;

/**
 * Lacks React Native's createNativeModules and createViewManagers.
 */
public interface ReactPackage {
}
