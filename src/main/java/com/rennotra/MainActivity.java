package com.rennotra;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class MainActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript.
     * This is used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        // Must equal the name the JavaScript side registers, or nothing starts.
        return "newsapp";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // Passes the same name, so activity and delegate agree.
        return new MainActivityDelegate(this, getMainComponentName());
    }
}
