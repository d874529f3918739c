/*
 * Checks what MainApplication sets up: the process-wide night mode, locale and RTL setting, and
 * the React Native host with its packages, main module and JS bundle. The bundle tests first store
 * an app version and bundle path in the app's shared preferences. They then read the bundle file
 * from the host's instance manager to see which rule applied.
 */
package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.i18nmanager.I18nUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences sp = app.getSharedPreferences(MainApplication.SP_NAME, Context.MODE_PRIVATE);

    /**
     * Write the preferences before the first getReactInstanceManager call, since the host builds
     * its manager once and keeps it; call this at most once per test.
     */
    private String bundleFile(String version, String path) {
        sp.edit().putString(MainApplication.SP_BUNDLE_APP_VERSION, version)
                .putString(MainApplication.SP_BUNDLE_NAME, path).commit();
        return app.getReactNativeHost().getReactInstanceManager().getJSBundleFile();
    }

    private String storedBundle() throws IOException {
        File bundle = new File(app.getFilesDir(), "index.android.bundle");
        // createNewFile gives false if the file already exists, so a leftover bundle fails here
        // instead of passing unnoticed.
        assertTrue(bundle.createNewFile());
        return bundle.getPath();
    }

    @Test
    public void startTurnsNightModeOffSetsTheAppLanguageAndAllowsRtl() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Locale.ENGLISH, Locale.getDefault());
        assertEquals(Locale.ENGLISH, app.getResources().getConfiguration().getLocales().get(0));
        assertTrue(app.getSharedPreferences(I18nUtil.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(I18nUtil.KEY_ALLOW_RTL, false));
    }

    @Test
    public void hostHoldsTheAppsPackagesAndMainModule() {
        ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();

        // ActivityStarterReactPackage must stay the last of the 14 packages, at index 13.
        assertEquals(14, manager.getPackages().size());
        assertTrue(manager.getPackages().get(13) instanceof ActivityStarterReactPackage);
        assertEquals("index", manager.getJSMainModulePath());
        assertFalse(manager.getDevSupportEnabled());
    }

    @Test
    public void bundleOfAnotherVersionIsForgottenForTheAssetsOne() throws IOException {
        // A stored bundle from another version gives null, meaning the assets bundle, and its
        // stored path is reset to an empty string.
        assertNull(bundleFile("3.6.12", storedBundle()));
        assertEquals("", sp.getString(MainApplication.SP_BUNDLE_NAME, null));
    }

    @Test
    public void bundleOfThisVersionIsUsedWhileItsFileExists() throws IOException {
        String path = storedBundle();
        // The tests treat 3.6.13 as the app's own version, so this path is kept while its file
        // exists.
        assertEquals(path, bundleFile("3.6.13", path));
    }

    @Test
    public void bundleOfThisVersionWithoutItsFileFallsBackToTheHostDefault() {
        // The same version with no file at the path also gives null.
        assertNull(bundleFile("3.6.13", new File(app.getFilesDir(), "gone.bundle").getPath()));
    }
}
