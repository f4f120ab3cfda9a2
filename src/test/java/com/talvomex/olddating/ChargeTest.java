/*
 * Checks how a man with an empty wallet is sent to ChargeActivity, and what that screen then does.
 * setUp grants the microphone, signs in 13900000004 (uid 100104, going by the purse/query below)
 * and launches the app. The first test starts a random match from the home circle and follows it
 * into the top-up. It then checks the agreement gate on 立即充值 and picks a payment channel whose
 * payment is never completed. The second test tries video and voice from a profile, and each
 * attempt ends in an offer to top up.
 */
package com.talvomex.olddating;

import android.Manifest;
import android.view.View;

import com.talvomex.core.pay.PaymentActivity;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.circle.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The top-up, and the ways a man with an empty wallet is sent there (a low balance, a paid gate). */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        host.signIn("13900000004");
        host.launch();
    }

    @Test
    public void randomMatchWithoutMoney_opensTheTopUp_whosePaymentStaysUnpaid() throws Exception {
        Peer.until(host, () -> host.current().findViewById(R.id.iv_call_circle).getVisibility() == View.VISIBLE);
        host.current().findViewById(R.id.iv_call_circle).performClick();
        // After three seconds the match screen gives way to the top-up.
        Peer.until(host, () -> host.current() instanceof ChargeActivity);
        // host.started records every activity started, in order, so this shows the match screen
        // did open even though it has already given way.
        assertTrue(host.started.contains(AudioTalkActivity.class));

        Peer.until(host, () -> host.texts().contains("300金币 ¥30"));
        host.tap("300金币 ¥30");
        // The agreement starts agreed, so this first tap clears it; 立即充值 is then refused with a
        // toast and no payment choice appears.
        host.tap(R.id.tv_agree);
        host.tap("立即充值");
        assertEquals("请先阅读并同意充值协议", ShadowToast.getTextOfLatestToast());
        assertFalse(host.texts().contains("微信支付"));

        // A second tap agrees again, and the charge then opens the channel list.
        host.tap(R.id.tv_agree);
        host.tap("立即充值");
        Peer.until(host, () -> host.texts().contains("微信支付"));
        // each channel by its own name; the WeChat one
        assertTrue(host.texts().contains("支付宝(杉德)"));
        host.tap("微信支付");
        // The payment activity comes back without paying, the app reports 支付未完成, and
        // ChargeActivity is on top again.
        Peer.until(host, () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.started.contains(PaymentActivity.class));
        Peer.until(host, () -> host.current() instanceof ChargeActivity);
        // Nothing was paid, so the server still holds 0 gold for uid 100104.
        assertEquals(0, Peer.call("purse/query", "uid", 100104).getAsJsonObject().get("goldNum").getAsInt());
    }

    @Test
    public void callsFromAProfileWithoutMoney_offerTheTopUp() {
        UserInfoActivity.start(host.current(), 100001);
        Peer.until(host, () -> host.texts().contains("ID: 100001"));
        // Video is locked for gifted diamonds, and 取消 closes that dialog before the voice button
        // is tried.
        host.tap(R.id.iv_video);
        assertTrue(host.texts().contains("赠送钻石无法使用视频\n充值后解锁"));
        host.tap("取消");
        // One free voice call is offered, but the wallet does not cover a minute of it.
        host.tap(R.id.iv_call);
        assertTrue(host.texts().contains("余额不足，请先充值"));
        // 充值 on the low-balance dialog opens ChargeActivity straight away; tap has already settled
        // the looper.
        host.tap("充值");
        assertTrue(host.current() instanceof ChargeActivity);
    }
}
