/*
 * Starts the React Native app process: it owns the ReactNativeHost that lists native modules and
 * chooses which JS bundle to load, and onCreate prepares the process before React runs. Startup
 * order is multidex, forced light mode, per-process WebView data directory, WebView debugging
 * flag, locale, RTL permission, native library loading, then optional debug tooling. Bundle
 * selection reads the sp_main preferences, which other code can fill through the public key
 * constants.
 */
package com.rennotra;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cl.json.ShareApplication;

import com.chirag.RNMail.RNMail;
import com.commons.UtilsLang;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.facebook.soloader.SoLoader;
import com.github.amarcruz.rntextsize.RNTextSizePackage;
import com.idehub.GoogleAnalyticsBridge.GoogleAnalyticsBridgePackage;
import com.krazylabs.OpenAppSettingsPackage;
import com.levelasquez.androidopensettings.AndroidOpenSettingsPackage;
import com.library.utilities.AppUtils;
import com.library.utilities.FileUtils;
import com.lugg.ReactNativeConfig.ReactNativeConfigPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.rnfs.RNFSPackage;
import com.rtmalone.volumecontrol.RNVolumeControlPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;

import io.github.traviskn.rnuuidgenerator.RNUUIDGeneratorPackage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import net.no_mad.tts.TextToSpeechPackage;

import org.pgsqlite.SQLitePluginPackage;

public class MainApplication extends MultiDexApplication implements ShareApplication, ReactApplication {

    /**
     * Preference file and keys for an external JS bundle: bundle_name holds its file path and
     * bundle_app_version the app version it was saved for.
     */
    public static final String SP_NAME = "sp_main";
    public static final String SP_BUNDLE_APP_VERSION = "bundle_app_version";
    public static final String SP_BUNDLE_NAME = "bundle_name";

    /**
     * React Native calls these overrides when it builds the instance manager, so the package list
     * and bundle choice are resolved then, not at field initialisation.
     */
    private final ReactNativeHost mReactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    // False makes the host load a packaged or downloaded bundle instead of asking
                    // a development server.
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    // Starts from the autolinked package list and appends the manually registered
                    // packages to it.
                    @SuppressWarnings("UnnecessaryLocalVariable")
                    List<ReactPackage> packages = new PackageList(this).getPackages();

                    // Custom classes for which the module is loaded.
                    packages.add(new RNVolumeControlPackage());
                    packages.add(new AndroidOpenSettingsPackage());
                    packages.add(new OpenAppSettingsPackage());
                    packages.add(new RNMail());
                    packages.add(new RNUUIDGeneratorPackage());
                    packages.add(new RNTextSizePackage());
                    packages.add(new TextToSpeechPackage());
                    packages.add(new GoogleAnalyticsBridgePackage());
                    packages.add(new RNGestureHandlerPackage());
                    packages.add(new RNFSPackage());
                    packages.add(new ReactNativeConfigPackage());
                    packages.add(new SQLitePluginPackage());
                    packages.add(new VectorIconsPackage());
                    packages.add(new ActivityStarterReactPackage());

                    return packages;
                }

                @Override
                protected String getJSMainModuleName() {
                    return "index";
                }

                /**
                 * Method used to set the location of a JS bundle file.
                 * The location can be an external one or one located in the assets directory.
                 */
                @Override
                protected String getJSBundleFile() {
                    // Picks the bundle in three steps. A stored version other than 3.6.13 clears
                    // the saved path and returns null, so React Native falls back to the bundle in
                    // assets. A matching version with an existing file returns that path. Anything
                    // else falls through to the default; for example, version 3.6.13 with a path
                    // to a missing file ends at super.
                    SharedPreferences sp = MainApplication.this.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                    String bundleFilePath = sp.getString(SP_BUNDLE_NAME, "");

                    // Check the version of the JS bundle file.
                    String bundleFileVersion = sp.getString(SP_BUNDLE_APP_VERSION, "");
                    // This literal matches appVersionName in AppUtils, so a bundle saved by
                    // another app version is not reused. Only the path is cleared, and the version
                    // key keeps its old value.
                    if (!"3.6.13".equals(bundleFileVersion)) {
                        // Invalidate the path to the old JS bundle file used by the new application.
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString(SP_BUNDLE_NAME, "");
                        // apply writes to disk in the background but updates the in-memory value
                        // at once, so a later read in this process already sees the empty path.
                        editor.apply();

                        return null;
                    } else if (FileUtils.exists(bundleFilePath)) {
                        // External JS bundle file path.
                        return bundleFilePath;
                    }

                    // Also reached when the saved path is empty; the base host returns null here,
                    // which again means the asset bundle.
                    return super.getJSBundleFile();
                }
            };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        // Installed first so classes in secondary dex files can load before any other startup code
        // runs.
        MultiDex.install(this);

        // Disable dark mode in the application.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        super.onCreate();

        // Use a separate WebView data directory for processes other than the main one
        try {
            // setDataDirectorySuffix exists from API 28, where processes of one app cannot share a
            // WebView data directory. It must run before any WebView is created in this process,
            // and the main process, whose name equals the package name, keeps the default
            // directory.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                String processName = AppUtils.getProcessName(this);
                String packageName = this.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // With isDebug returning false, remote inspection of WebView content stays off.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isDebug());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set app locale
        Locale locale = UtilsLang.getLanguage();
        // Sets both the JVM default locale and the resources configuration, so formatting code and
        // resource lookup agree on one language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);

        // setLocales exists from API 24; on older releases only setLocale applies.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            config.setLocales(localeList);
        }

        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        I18nUtil sharedI18nUtilInstance = I18nUtil.getInstance();
        // Lets React Native mirror layouts when the chosen locale is right-to-left.
        sharedI18nUtilInstance.allowRTL(this, true);

        // Loads native library support, which React Native needs before loading its own native
        // code; false says no exopackage is used.
        SoLoader.init(this, /* native exopackage */ false);

        if (AppUtils.isDebug() && !AppUtils.isKindle()) {
            initializeFlipper(getReactNativeHost().getReactInstanceManager());
        }
    }

    @SuppressWarnings("UnusedParameters")
    private static void handleUncaughtException(Thread th, Throwable e) {
        e.printStackTrace();
    }

    /**
     * Load Flipper inside the main app with introspection.
     * Instead of directly calling the Flipper features, Java reflection is used.
     *
     * @see AppUtils#isKindle()
     */
    private void initializeFlipper(ReactInstanceManager reactInstanceManager) {
        // The helper is looked up by name and its static method is invoked with a null receiver,
        // so the app compiles and runs when that class is absent; a missing class or method is
        // only logged.
        try {
            String className = "com.rennotra.ReactNativeFlipper";
            Class<?> reactNativeFlipperClass = Class.forName(className);
            Method initFlipperReflexMethod = reactNativeFlipperClass.getMethod("initializeFlipper", Context.class, ReactInstanceManager.class);
            initFlipperReflexMethod.invoke(null, this, reactInstanceManager);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getFileProviderAuthority() {
        // Authority the share module uses to build content URIs for shared files: the application
        // id with a provider suffix.
        return "com.example.newsapp.android.prod.provider";
    }
}
