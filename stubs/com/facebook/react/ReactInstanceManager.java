// Stand-in for React Native's ReactInstanceManager (react-native): keeps what it was given; no JS engine runs.
package com.facebook.react;

import java.util.List;

public class ReactInstanceManager {

    private final List<ReactPackage> mPackages;
    private final String mJSMainModulePath;
    private final String mJSBundleFile;
    private final boolean mUseDeveloperSupport;

    /**
     * React Native builds this class through ReactInstanceManager.builder(), while here the host
     * calls the constructor directly.
     */
    ReactInstanceManager(List<ReactPackage> packages, String jsMainModulePath, String jsBundleFile,
                         boolean useDeveloperSupport) {
        mPackages = packages;
        mJSMainModulePath = jsMainModulePath;
        mJSBundleFile = jsBundleFile;
        mUseDeveloperSupport = useDeveloperSupport;
    }

    public List<ReactPackage> getPackages() {
        return mPackages;
    }

    public String getJSMainModulePath() {
        return mJSMainModulePath;
    }

    public String getJSBundleFile() {
        return mJSBundleFile;
    }

    public boolean getDevSupportEnabled() {
        return mUseDeveloperSupport;
    }
}
