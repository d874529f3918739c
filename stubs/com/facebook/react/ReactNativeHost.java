// Stand-in for React Native's ReactNativeHost (react-native): builds one instance manager from the app's overrides.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {

    private ReactInstanceManager mReactInstanceManager;

    /**
     * Drops the application, which React Native's host keeps.
     */
    protected ReactNativeHost(Application application) {
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            mReactInstanceManager = new ReactInstanceManager(
                    getPackages(), getJSMainModuleName(), getJSBundleFile(), getUseDeveloperSupport());
        }
        return mReactInstanceManager;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected abstract String getJSMainModuleName();

    /**
     * @return the JS bundle file's path, or null for the bundle shipped in the assets
     */
    protected String getJSBundleFile() {
        return null;
    }
}
