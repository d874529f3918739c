package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Bundle launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof RNGestureHandlerEnabledRootView);
        return ((ReactRootView) content.getChildAt(0)).getAppProperties();
    }

    @Test
    public void publisherLinkReachesTheJsComponentAsUrl() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        String link = "https://publisher.example/edition?id=1";

        Bundle props = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        assertEquals(link, props.getString("url"));
        assertEquals("en", props.getString("language"));
    }
}
