/*
 * Static helpers that read the app label, the package name, the device build fields and the
 * current connection type from Android, each computed fresh on every call with nothing cached.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {

    public static String getAppName(Context context) {
        // Resolves the label from the manifest through the package manager rather than from a
        // hard-coded string.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * "WIFI" for Wi-Fi, "移动网络" for any other connected type, "无网络" when none is connected.
     */
    public static String getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network and a known but disconnected one both count as no network.
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "移动网络";
    }
}
