/*
 * Gathers device and build facts into the base props bundle that seeds the React launch options.
 * initBaseAppProps combines fixed publisher strings with values from isDebug, isKindle, isHuawei,
 * the screen density and the WebView package lookup. MainActivityDelegate then overlays
 * intent-derived keys with putAll, so any key an intent sets wins over these defaults.
 * MainApplication reads isDebug, isKindle and getProcessName while the process starts.
 */
package com.library.utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

public class AppUtils {

    public static boolean isDebug() {
        return false;
    }

    /**
     * Returns true as soon as one of the three build checks matches; for example, a model of KFXYZ
     * passes the prefix test. Otherwise it probes for a device messaging class, and LinkageError
     * is caught along with ClassNotFoundException, so a class that is present but cannot be loaded
     * also yields false.
     */
    public static boolean isKindle() {
        if (Build.MANUFACTURER.contains("Amazon")
                || (Build.MODEL.contains("Kindle") && Build.MODEL.contains("Fire"))
                || Build.MODEL.startsWith("KF")) {
            return true;
        } else {
            try {
                //noinspection UnusedDeclaration
                Class.forName("com.amazon.device.messaging.ADM");
                return true;
            } catch (ClassNotFoundException | LinkageError ignored) {
                return false;
            }
        }
    }

    public static boolean isHuawei() {
        // Exact match ignoring case, unlike the contains test in isKindle, so a manufacturer
        // string with extra text does not match.
        if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new bundle on each call, and densityDPI, isKindle, isHuawei and webviewPackageName
     * are probed from the device every time.
     */
    public static Bundle initBaseAppProps(Context context) {
        Bundle props = new Bundle();
        props.putString("pSetup", "sample_publisher_setup");
        props.putString("machine", "https://publisher-app.example");
        props.putString("language", "en");
        props.putString("splashBgColor", "#FFFFFF");
        props.putString("loadingColor", "#000000");
        props.putString("androidVersionName", "");
        props.putString("appName", "Sample News");
        props.putString("appVersionName", "3.6.13");
        props.putString("appVersionCode", "2022053131");
        props.putString("iosIapSharedSecret", "");
        props.putString("androidAppId", "com.example.newsapp.android.prod");
        props.putString("pushService", "firebase");
        props.putString("pushChannel", "PUSH_NOTIFICATION_TECNAVIA_CHANNEL");
        props.putString("pushChannelSilent", "PUSH_NOTIFICATION_TECNAVIA_SILENT_CHANNEL");
        props.putString("hcmAppId", "");
        props.putString("oneSignalAppId", "");
        props.putString("masAppId", "");
        props.putString("facebookAppId", "");
        props.putBoolean("isTecnaviaHelperApp", false);
        props.putBoolean("debugMode", AppUtils.isDebug());
        props.putDouble("densityDPI", Utils.getDensityDpi(context));
        props.putBoolean("isKindle", AppUtils.isKindle());
        props.putBoolean("isHuawei", AppUtils.isHuawei());
        props.putString("webviewPackageName", getSystemWebView());

        return props;
    }

    /**
     * On API 26 and up this uses the public lookup. Below that, it reflectively calls the static
     * getLoadedPackageInfo of the hidden factory class, hence invoke with a null receiver. Any
     * failure, including dereferencing a null result, yields an empty string.
     */
    private static String getSystemWebView() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                return WebView.getCurrentWebViewPackage().packageName;
            }
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            PackageInfo packageInfo = (PackageInfo) factoryClass.getMethod("getLoadedPackageInfo").invoke(null);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Matches this process's pid against the running process list; returns null for a null context
     * or when no entry matches.
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Log.d("APP_UTILS", "my pid: " + android.os.Process.myPid());
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                Log.d("APP_UTILS", "process name: " + processInfo.processName);
                return processInfo.processName;
            }
        }
        return null;
    }

    public static String getApplicationId() {
        // Same value as the androidAppId prop set in initBaseAppProps.
        return "com.example.newsapp.android.prod";
    }
}
