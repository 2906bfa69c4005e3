/*
 * Holds the app's WeChat app id as a compile-time constant.
 */
package com.waquan.manager;

public class PayManager {

    /**
     * The app's WeChat app id; none is issued to this project, so it is the placeholder that
     * AppConstants.getAppInfo checks.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
