// Stand-in for SoLoader: there is no native library to load on the JVM, and the real one fails under Robolectric.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

    public static void init(Context context, boolean nativeExopackage) {
    }
}
