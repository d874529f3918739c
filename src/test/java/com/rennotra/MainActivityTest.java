/*
 * Starts MainActivity under Robolectric and checks two of its outputs: the properties its React
 * root view is started with, and the broadcasts it sends for new intents and hardware keys. The
 * launch helper reads the first and broadcast reads the second. The tests vary the intent's
 * action, data and extras to show which intents yield a url property and which do not.
 */
package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs the activity through setup and returns the props its root view was started with; the
     * root view keeps that bundle as given.
     */
    private static Bundle launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first content child must be the gesture-handler root view, so every launch also
        // checks which root view the delegate creates.
        assertTrue(content.getChildAt(0) instanceof RNGestureHandlerEnabledRootView);
        return ((ReactRootView) content.getChildAt(0)).getAppProperties();
    }

    // What the app broadcasts to itself alone: other installed apps must not receive it.
    private static List<Bundle> broadcast(String action) {
        List<Bundle> data = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Intents with no package or another package are skipped, so only broadcasts bound to
            // the app's own package count toward the asserted results.
            if (action.equals(intent.getAction()) && "com.example.newsapp.android.prod".equals(intent.getPackage())) {
                data.add(intent.getBundleExtra("data"));
            }
        }
        return data;
    }

    @Test
    public void publisherLinkReachesTheJsComponentAsUrl() {
        // The activity gets its React host from the application, so the application must be
        // MainApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        String link = "https://publisher.example/edition?id=1";

        Bundle props = launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        assertEquals(link, props.getString("url"));
        // The app language, Locale.ENGLISH, reaches JS as the code en.
        assertEquals("en", props.getString("language"));
    }

    @Test
    public void extrasWithPathOrMachineAndSetupBecomeAnAppUrl() {
        assertEquals("com.newsmemory://article/?path=article&",
                launch(new Intent().putExtra("path", "article")).getString("url"));

        String url = launch(new Intent().putExtra("machine", "m").putExtra("pSetup", "s")).getString("url");
        assertTrue(url, url.startsWith("com.newsmemory://load/?"));
        // Only membership is checked, because the test fixes no order for machine and pSetup in
        // the query.
        assertTrue(url, url.contains("machine=m&") && url.contains("pSetup=s&"));
    }

    @Test
    public void otherIntentsAddNoUrl() {
        // An empty pSetup counts as missing, so machine alone adds no url key.
        assertFalse(launch(new Intent().putExtra("machine", "m").putExtra("pSetup", "")).containsKey("url"));
        // A view link to a host other than publisher.example is ignored.
        assertFalse(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/a"))).containsKey("url"));
    }

    @Test
    public void newIntentWithPropsIsBroadcastOnceAndAnEmptyOneNot() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        controller.newIntent(new Intent().putExtra("path", "article"));
        // An intent with no extras carries no props, so it must not be broadcast; the count below
        // relies on this.
        controller.newIntent(new Intent());

        List<Bundle> sent = broadcast("com.rennotra.newsmemory.onnewintent");
        assertEquals(1, sent.size());
        assertEquals("com.newsmemory://article/?path=article&", sent.get(0).getString("url"));
    }

    @Test
    public void hardwareKeysAreBroadcastWithTheirCode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // MainActivity does not override the key methods, so these broadcasts come from its
        // delegate by way of ReactActivity.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));

        assertEquals(KeyEvent.KEYCODE_VOLUME_UP, broadcast("com.rennotra.onkeyboardpress.down").get(0).getInt("keyCode"));
        assertEquals(KeyEvent.KEYCODE_A, broadcast("com.rennotra.onkeyboardpress.up").get(0).getInt("keyCode"));
    }
}
