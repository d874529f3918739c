// Stand-in for React Native's ReactRootView (react-native): keeps and logs what it was started with; renders nothing.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {

    private Bundle mAppProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
                                      Bundle initialProperties) {
        mAppProperties = initialProperties;
        Log.i("ReactRootView", "start " + moduleName + " with props " + initialProperties);
    }

    public Bundle getAppProperties() {
        return mAppProperties;
    }
}
