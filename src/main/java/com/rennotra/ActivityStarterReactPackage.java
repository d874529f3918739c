package com.rennotra;

import com.facebook.react.ReactPackage;

/**
 * Package of the app's own native modules, added to the React Native host by hand.
 */
public class ActivityStarterReactPackage implements ReactPackage {
}
