/*
 * Robolectric tests of the in-app banner for a new chat message. Each test starts the test server,
 * turns the banner setting on and opens the app as the signed-in user. A peer then sends a text
 * through the server, and the test watches the screen text, waiting with Peer.until while the host
 * runs. The last test proves there is no banner by counting MessageTipsView instances in the
 * window.
 */
package com.talvomex.olddating;

import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;
import com.talvomex.olddating.im.weight.MessageTipsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The new-message banner, and its switch in the settings. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        // Forced on so each test starts from a known setting; the third test relies on one tap
        // turning it off.
        SharedPreferenceUtils.put(SharedPreferenceUtils.KEY_SHOW_MSG_BANNER, true);
        host.open("13900000001");
    }

    @Test
    public void anIncomingMessageShowsTheBanner_whoseTapOpensTheChat() throws Exception {
        // The peer sends to 100101, the signed-in user's account.
        Peer.call("nim/send", "sid", new Peer("13800000001").sid, "to", "100101", "uuid", "n1", "msgType", "text",
                "content", "在吗");
        // The banner text is the unread count prefix followed by the message.
        Peer.until(host, () -> host.texts().contains("[1条]在吗"));
        assertTrue(host.texts().contains("晓雯"));
        host.tap("[1条]在吗");
        assertEquals(NimP2PMessageActivity.class, host.current().getClass());
        // The chat opens for the sender's account, 100001.
        assertEquals("100001", host.current().getIntent().getStringExtra("account"));
    }

    @Test
    public void aTapWhileTheBannerSlidesIn_takesItAway() throws Exception {
        // no frames pass until the finger is down, so it lands before the slide-in ends
        ShadowChoreographer.setPaused(true);
        // Sent while frames are paused, so the banner is still sliding in when it is tapped.
        Peer.call("nim/send", "sid", new Peer("13800000002").sid, "to", "100101", "uuid", "n3", "msgType", "text",
                "content", "你好");
        Peer.until(host, () -> host.texts().contains("[1条]你好"));
        host.tap("[1条]你好");
        ShadowChoreographer.setPaused(false);
        // Frames run again, and a second of looper time lets the slide-in and the tap's handling
        // finish before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(NimP2PMessageActivity.class, host.current().getClass());
    }

    @Test
    public void noBannerOnceTheSettingIsOff() throws Exception {
        host.tap("我的");
        host.tap("设置");
        // The switch was forced on in setUp, so this tap turns the banner off.
        host.tap(R.id.sw_msg_banner);
        host.current().finish();
        host.settle();
        Peer.call("nim/send", "sid", new Peer("13800000001").sid, "to", "100101", "uuid", "n2", "msgType", "text",
                "content", "还在吗");
        // Waits on the SDK's stored conversation, not the screen, so the message is known to have
        // arrived before checking that no banner came.
        Peer.until(host, () -> "还在吗".equals(NIMClient.getService(MsgService.class)
                .queryRecentContact("100001", SessionTypeEnum.P2P).getContent()));
        host.settle();
        assertFalse(host.texts().contains("[1条]还在吗"));
        // Counts banner views in the whole window, not just visible texts.
        assertEquals(0, count(host.current().getWindow().getDecorView()));
    }

    private static int count(android.view.View view) {
        int n = view instanceof MessageTipsView ? 1 : 0;
        // The instanceof test in the loop condition makes leaf views skip the loop, so the walk
        // only recurses into groups.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            n += count(((android.view.ViewGroup) view).getChildAt(i));
        }
        return n;
    }
}
