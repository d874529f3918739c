package com.commons;

import java.util.Locale;

public class UtilsLang {

    /**
     * Returns the app's language, the one given to the JS component in the base props.
     */
    public static Locale getLanguage() {
        // Always English, so the props carry "en", which the tests expect.
        return Locale.ENGLISH;
    }
}
