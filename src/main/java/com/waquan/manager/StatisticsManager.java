/*
 * Static page-lifecycle hooks that each write one debug line through LogUtils; a page named Home
 * resumes as "StatisticsManager onResume Home".
 */
package com.waquan.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

/**
 * Reports page events. The project has no analytics service, so each event goes to the log.
 */
public class StatisticsManager {

    public static void onResume(Context context, String pageName) {
        LogUtils.d("StatisticsManager onResume " + pageName);
    }

    public static void onPause(Context context, String pageName) {
        LogUtils.d("StatisticsManager onPause " + pageName);
    }
}
