package com.rennotra;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android's launcher does, or with the link given as -Durl=...
 * Surefire's default includes leave it out of the tests: the README names it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Unset gives a launcher start; any set value is parsed as a link.
        String url = System.getProperty("url");
        Intent intent = url == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Asserts nothing; the stub root view logs the props.
        Robolectric.buildActivity(MainActivity.class, intent).setup();
    }
}
