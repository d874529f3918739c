package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivityDelegate extends ReactActivityDelegate {
    private Activity mActivity = null;
    private Bundle mInitialProps = null;

    private static final String TAG = "MAIN_ACTIVITY";

    public MainActivityDelegate(Activity activity, String mainComponentName) {
        super(activity, mainComponentName);

        this.mActivity = activity;
    }

    @Override
    protected ReactRootView createRootView() {
        return new RNGestureHandlerEnabledRootView(mActivity);
    }

    /**
     * Called when a new intent is delivered.
     * If the intent carries data, its props are broadcast to the app.
     *
     * @param intent Intent
     * @return boolean
     */
    @Override
    public boolean onNewIntent(Intent intent) {
        Log.d(TAG, "new intent received");

        // Only intents that pass intentIsEmpty are broadcast. The bundle is the base props plus a
        // "url" key.
        if (!this.intentIsEmpty(intent)) {
            Bundle props = this.getPropsFromIntent(intent);
            Log.d(TAG, "new intent received props: " + props.toString());
            Intent localIntent = new Intent();
            localIntent.setAction("com.rennotra.newsmemory.onnewintent");
            localIntent.putExtra("data", props);
            // Restricting the broadcast to this package keeps the props inside the app.
            localIntent.setPackage(mActivity.getPackageName());
            mActivity.sendBroadcast(localIntent);
        }

        // The React delegate is always called, even when nothing was broadcast.
        return super.onNewIntent(intent);
    }

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState Properties saved in the previous state
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // This must be set before super.onCreate, because that call starts the app with
        // getLaunchOptions. Otherwise the JS component would start with null props.
        this.mInitialProps = this.getPropsFromIntent(this.mActivity.getIntent());

        Log.d(TAG, "on create props: " + this.mInitialProps.toString());

        // Saved instance state is not passed on to the React delegate.
        super.onCreate(null);
    }

    /**
     * Method used to check if an intent is empty or not
     *
     * @param intent Received intent
     * @return boolean
     */
    private boolean intentIsEmpty(Intent intent) {
        // An intent counts as non-empty when either holds. Its URI host is "publisher.example". Or
        // its extras have a non-empty "path", or both a non-empty "machine" and a non-empty
        // "pSetup".
        boolean isEmpty = true;

        if (intent != null) {
            Uri uri = intent.getData();

            if (uri != null && "publisher.example".equals(uri.getHost())) {
                isEmpty = false;
            } else if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                if ((bundle.containsKey("path") && !bundle.getString("path").isEmpty())
                        || (bundle.containsKey("machine") && !bundle.getString("machine", "").isEmpty()
                        && bundle.containsKey("pSetup") && !bundle.getString("pSetup", "").isEmpty())) {
                    isEmpty = false;
                }
            }
        }

        Log.d(TAG, "intent is empty: " + isEmpty);
        return isEmpty;
    }

    /**
     * Method used to retrieve the props from the intent
     *
     * @param intent Received intent
     * @return Bundle
     */
    private Bundle getPropsFromIntent(Intent intent) {
        Bundle props = AppUtils.initBaseAppProps(this.mActivity);

        if (!this.intentIsEmpty(intent)) {
            props.putAll(this.getBundleFromIntent(intent));
        }

        return props;
    }

    /**
     * Method used to retrieve the props from an intent
     *
     * @param intent Received intent
     * @return Bundle
     */
    private Bundle getBundleFromIntent(Intent intent) {
        Bundle props = new Bundle();

        if (intent != null) {
            Uri uri = intent.getData();

            // The URI is checked before the extras, in the same order as intentIsEmpty, so a
            // matching URI hides the extras.
            if (uri != null && "publisher.example".equals(uri.getHost())) {
                // App opened via URL
                props.putString("url", uri.toString());
            } else if (intent.getExtras() != null && intent.getExtras().size() > 0) {
                Bundle intentExtras = intent.getExtras();
                String path = intentExtras.getString("path", "load");
                StringBuilder url = new StringBuilder("com.newsmemory://" + path + "/?");
                for (String key : intentExtras.keySet()) {
                    url.append(key).append("=").append(intentExtras.get(key)).append("&");
                }
                props.putString("url", url.toString());
            }
        }

        return props;
    }

    /**
     * Hardware key button events handler
     *
     * @param keyCode Android keycode
     * @param event   Key event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is broadcast first. The return value still comes from the React delegate.
        this.sendKeysEvent("com.rennotra.onkeyboardpress.down", event);

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hardware key button events handler
     *
     * @param keyCode Android keycode
     * @param event   Key event
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        this.sendKeysEvent("com.rennotra.onkeyboardpress.up", event);

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Key events dispatcher
     *
     * @param eventName Event name
     * @param event     Key event
     */
    private void sendKeysEvent(String eventName, KeyEvent event) {
        Intent localIntent = new Intent();
        localIntent.setAction(eventName);
        localIntent.putExtra("data", this.getKeysBundle(event));
        localIntent.setPackage(this.mActivity.getPackageName());
        this.mActivity.sendBroadcast(localIntent);
    }

    /**
     * Method used to put the key event values in a bundle
     *
     * @param event Received event
     * @return Bundle
     */
    private Bundle getKeysBundle(KeyEvent event) {
        Bundle eventBundle = new Bundle();

        // If getDisplayLabel throws, "label" is left out and the other fields are still filled.
        try {
            eventBundle.putString("label", String.valueOf(event.getDisplayLabel()));
        } catch (Exception exc) {
        }
        eventBundle.putString("number", String.valueOf(event.getNumber()));
        eventBundle.putString("characters", event.getCharacters());
        // Times are uptime milliseconds stored as doubles.
        eventBundle.putDouble("downTime", event.getDownTime());
        eventBundle.putDouble("eventTime", event.getEventTime());
        eventBundle.putInt("keyCode", event.getKeyCode());
        eventBundle.putInt("unicodeChar", event.getUnicodeChar());
        eventBundle.putInt("repeatCount", event.getRepeatCount());

        return eventBundle;
    }

    /**
     * Returns the initial props used when rendering the JS component
     *
     * @return Bundle
     */
    @Override
    protected Bundle getLaunchOptions() {
        // This is null until onCreate has run.
        return mInitialProps;
    }
}
