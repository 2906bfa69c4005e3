/*
 * Robolectric tests that deliver WeChat pay responses to WXPayEntryActivity. Through a subscriber
 * on the default EventBus, they check which PayResultMsg the activity posts and whether it
 * finishes. Each response is packed into the kind of intent WeChat sends, captured from the shadow
 * application, and then used to launch the activity or passed to it as a new intent.
 */
package com.dorvebex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Collects every PayResultMsg delivered to this test while it is registered.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // The default bus outlives each test instance, so the registration is released after every
        // test.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    /** The intent that WeChat starts WXPayEntryActivity with to hand back a pay result. */
    private Intent payResult(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the start instead of launching anything, so the intent that
        // MMessageActV2.send built is read back here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Adds the SDK's message token extra to the captured intent before the intent is delivered
        // to the activity.
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return intent;
    }

    private void assertPostedAndFinished(int errCode, String errStr, int payResult, String resultMsg) {
        // The helper runs several times in one test, so earlier results are cleared first.
        posted.clear();
        // setup runs the activity through resume, and the result must already be posted when it
        // returns, so delivery happens synchronously during launch.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, payResult(errCode, errStr)).setup().get();
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(resultMsg, posted.get(0).getResultMsg());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void successCancelAndErrorPostTheirResultAndFinish() {
        assertPostedAndFinished(0, null, 1, "支付成功");
        assertPostedAndFinished(-2, null, -1, "支付取消");
        // Error code -1 maps to result 0, and the response's error text is passed through as the
        // message.
        assertPostedAndFinished(-1, "签名错误", 0, "签名错误");
    }

    @Test
    public void otherCodeStaysOpenAndANewIntentIsHandled() {
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-3, "发送失败")).setup();
        assertTrue(posted.isEmpty());
        // Code -3 is not one of the handled cases, so nothing is posted and the activity stays
        // open.
        assertFalse(controller.get().isFinishing());

        // A second response that arrives as a new intent is handled by the same instance, which
        // then posts success and finishes.
        controller.newIntent(payResult(0, null));
        assertEquals(1, posted.size());
        assertEquals(1, posted.get(0).getPayResult());
        assertTrue(controller.get().isFinishing());
    }
}
