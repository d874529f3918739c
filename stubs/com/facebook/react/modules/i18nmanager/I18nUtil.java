// Stand-in for React Native's I18nUtil (react-native): keeps the RTL choice in the app's shared preferences.
package com.facebook.react.modules.i18nmanager;

import android.content.Context;

public class I18nUtil {

    /**
     * React Native keeps these names private.
     */
    public static final String SHARED_PREFS_NAME = "I18nUtil";
    public static final String KEY_ALLOW_RTL = "allowRTL";

    private static final I18nUtil sSharedI18nUtilInstance = new I18nUtil();

    public static I18nUtil getInstance() {
        return sSharedI18nUtilInstance;
    }

    public void allowRTL(Context context, boolean allowRTL) {
        context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_ALLOW_RTL, allowRTL).apply();
    }
}
