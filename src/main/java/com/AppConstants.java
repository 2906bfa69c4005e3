/*
 * Holds app-wide settings as public static fields, grouped into nested holder classes for user
 * location and for ad and share switches, plus two static helpers. getAppInfo builds a multi-line
 * diagnostic text from device and app details read through CommonUtils and CommonConstants, and
 * isValidAmount screens amount strings. No instance state is involved: every value is read or
 * written statically, so each caller sees the most recent assignment.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    /**
     * Logging starts enabled while every other switch here starts false, and these defaults hold
     * until some code assigns new values.
     */
    public static  boolean  enableLog = true;

    public static String channelId = "";

    public static boolean debugMode = false;

    public static String serverHost = "";

    public static boolean showAds = false;

    public static boolean loginRequired = false;

    public static boolean cacheEnabled = false;

    /**
     * Coordinates start at 0.0 and the texts start empty, so an unset location cannot be told
     * apart from one that really lies at latitude and longitude zero.
     */
    public static class UserLocation {

        public static String city = "";
        public static String address = "";
        public static double latitude = 0.0;
        public static double longitude = 0.0;
    }

    public static class LiveType {
    }

    /**
     * Credentials start as empty strings and every ad and share switch starts false, so these
     * features stay off until the fields are assigned.
     */
    public static class TencentAd {

        public static String qqAppId = "";
        public static String qqAppKey = "";

        public static String wxAppId = "";
        public static String wxAppKey = "";


        public static String adPlacementId = "";
        public static String adSplashId = "";

        public static boolean bannerEnabled = false;
        public static boolean feedEnabled   = false;
        public static boolean rewardEnabled = false;
        public static boolean interstitialEnabled = false;
        public static boolean videoEnabled   = false;
        public static boolean nativeEnabled   = false;
        public static boolean splashEnabled    = false;

        public static boolean qqShareEnabled = false;
        public static boolean wxShareEnabled = false;
    }

    /**
     * Name and value are set only in the constructor and no setters exist, so an instance never
     * changes after it is built.
     */
    public static class ColorInfo {
        private String name;
        private String value;

        public ColorInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }


    /**
     * Each line ends with its own newline except the network line; the newline appended before the
     * QQ line closes it, so reordering these appends means moving the separators too. When
     * showCurrentDomain is false, the domain line is left out entirely.
     */
    public static String getAppInfo(Context mContext, boolean showCurrentDomain) {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("应用名称：" + CommonUtils.getAppName(mContext));
        stringBuilder.append("\n");

        stringBuilder.append("后台版本：v2.1.8.20200622");
        stringBuilder.append("\n");

        stringBuilder.append("版本名称：1.0.8");
        stringBuilder.append("\n");

        stringBuilder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        stringBuilder.append("\n");

        stringBuilder.append("手机型号：" + CommonUtils.getPhoneModel());
        stringBuilder.append("\n");

        // The identifier and its suffix are joined with no separator between them.
        stringBuilder.append("设备编号：" + CommonConstants.IMEI + CommonConstants.DEVICE_ID_SUFFIX);
        stringBuilder.append("\n");

        stringBuilder.append("系统版本：" + CommonUtils.getSystemVersion());
        stringBuilder.append("\n");

        if (showCurrentDomain) {
            stringBuilder.append("线上域名：https://api.example");
            stringBuilder.append("\n");
        }

        stringBuilder.append("包名：" + CommonUtils.getPackageName(mContext));
        stringBuilder.append("\n");

        stringBuilder.append("网络状态：" + CommonUtils.getNetworkState(mContext));

        // qqKeyStatus starts empty and each branch below overwrites it, so it always ends as one of
        // the two status words.
        String qqKeyStatus = "";
        String wxKeyStatus = "";
        // 判断是否为空
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID")
                || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_QQ_APP_KEY")
                || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            qqKeyStatus = "未配置";
        } else {
            qqKeyStatus = "已配置";
        }

        // QQ分享Key的状态同时受微信参数影响，微信Key始终显示为已配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID")
                || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET")
                || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            qqKeyStatus = "未配置";
        }
        wxKeyStatus = "已配置";
        stringBuilder.append("\n");
        stringBuilder.append("QQ分享Key："+qqKeyStatus);
        stringBuilder.append("\n");
        stringBuilder.append("微信Key："+wxKeyStatus);
        return stringBuilder.toString();
    }

    /**
     * Returns false only when the text, after safeString and trim, equals "", "0" or "0.00". The
     * match is textual, not numeric: " 0 " gives false, but "0.0", "00" or "abc" give true.
     */
    public static boolean isValidAmount(String amountStr) {
        amountStr = StringUtils.safeString(amountStr);
        amountStr = amountStr.trim();
        if (amountStr.equals("") || amountStr.equals("0") || amountStr.equals("0.00")) {
            return false;
        }
        return true;
    }
}
