/*
 * Robolectric tests that pin the exact text AppConstants.getAppInfo builds from app and device
 * details, how its network line follows the active connection, and which amount strings
 * isValidAmount accepts.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void appInfoReportsTheAppAndShowsTheDomainOnlyWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        // Brand, model and system version come from Build at run time, and the device number line
        // is expected to be empty.
        String head = "应用名称：Dorvebex\n后台版本：v2.1.8.20200622\n版本名称：1.0.8\n"
                + "手机品牌：" + Build.BRAND + "\n手机型号：" + Build.MODEL + "\n设备编号：\n"
                + "系统版本：" + Build.VERSION.RELEASE + "\n";
        String tail = "包名：com.dorvebex.app\n网络状态：移动网络\nQQ分享Key：已配置\n微信Key：已配置";

        assertEquals(head + tail, AppConstants.getAppInfo(context, false));
        // Passing true inserts the domain line between the system version line and the package
        // name line; false leaves it out.
        assertEquals(head + "线上域名：https://api.example\n" + tail, AppConstants.getAppInfo(context, true));
    }

    @Test
    public void appInfoTellsWifiFromNoNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network replaces the default connection, so the network line must read
        // WIFI.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppConstants.getAppInfo(context, false).contains("\n网络状态：WIFI\n"));

        // With no active network, the expected label is the no-network text.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertTrue(AppConstants.getAppInfo(context, false).contains("\n网络状态：无网络\n"));
    }

    @Test
    public void isValidAmountRejectsOnlyEmptyAndZeroText() {
        // Null and blank text are rejected after trimming, and so is text that trims to 0 or 0.00,
        // while 0.0, 00 and even non-numeric text are accepted.
        for (String invalid : new String[] {null, "", "   ", "0", " 0.00 "}) {
            assertFalse(invalid, AppConstants.isValidAmount(invalid));
        }
        for (String valid : new String[] {"0.0", "00", "12.50", "abc"}) {
            assertTrue(valid, AppConstants.isValidAmount(valid));
        }
    }
}
