/*
 * Checks the message list against the server and its IM side. A peer's text must show as unread
 * and clear once its chat is opened. A woman must get a notice in the online system chat when a
 * man signs in, and must be able to open his chat from it. After three messages to one user, the
 * assistant's tip must link to charging. Unread state is read both from the screen, as "1" badges,
 * and from IMMessageManager.
 */
package com.talvomex.olddating;

import android.widget.TextView;

import com.talvomex.core.manager.IMMessageManager;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Recent chats and the two system chats (90303650 online notices, 90303651 the assistant). */
@RunWith(RobolectricTestRunner.class)
public class RecentChatsTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void aReceivedMessageIsListedUnread_andReadOnceItsChatOpens() throws Exception {
        String her = new Peer("13800000001").sid;
        // The message is sent before this account's app opens, so it must already be listed when
        // the message tab is first shown.
        Peer.call("nim/send", "sid", her, "to", "100101", "uuid", "r1", "msgType", "text", "content", "你好呀");
        host.open("13900000001");
        host.tap("消息");
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("晓雯", "你好呀")));
        assertEquals(2, Collections.frequency(texts, "1"));
        // This account is a man, so the online-notice entry must not be listed.
        assertFalse("the online entry is for women", texts.contains("在线"));

        host.tap("你好呀");
        assertEquals(NimP2PMessageActivity.class, host.current().getClass());
        assertTrue(host.texts().contains("你好呀"));
        host.current().finish();
        host.settle();
        // Closing the chat must mark it read in IMMessageManager and remove every "1" badge from
        // the list.
        assertEquals(0, IMMessageManager.get().queryUnreadMsg());
        assertEquals(0, Collections.frequency(host.texts(), "1"));
    }

    @Test
    public void aWomanHearsThatAManCameOnline_andOpensHisChatFromTheNotice() throws Exception {
        host.open("13800000002");
        // Constructing a Peer for the man's number is all that is needed to bring him online; the
        // object itself is not used.
        new Peer("13900000002");
        // Waits for exactly one unread message in the online-notice system chat 90303650 before
        // opening the list.
        Peer.until(host, () -> IMMessageManager.get().queryUnreadRecent("90303650") == 1);
        host.tap("消息");
        host.tap("在线");
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("系统消息", "对方上线了", "大伟")));
        // The system chat has no send button; tapping the man's name opens an ordinary chat that
        // has one, with his uid as the account extra.
        assertFalse("no input in a system chat", texts.contains("发送"));
        host.tap("大伟");
        assertTrue(host.texts().contains("发送"));
        assertTrue(host.current().getIntent().getStringExtra("account").equals("100102"));
    }

    @Test
    public void theLastFreeMessageBringsTheAssistantsTip_whoseLinkOpensCharging() {
        host.open("13900000003");
        NimP2PMessageActivity.start(host.current(), "100001");
        host.settle();
        // Sends three messages to user 100001; the chat itself must not show the remaining-count
        // text, which is expected in the assistant's chat instead.
        for (String text : new String[]{"一", "二", "三"}) {
            ((TextView) host.current().findViewById(R.id.input_edit)).setText(text);
            host.tap(R.id.input_send);
        }
        assertFalse(host.texts().toString().contains("剩余免费聊天次数"));
        host.current().finish();
        host.settle();
        host.tap("消息");
        host.tap(R.id.tv_msg);
        assertTrue(host.texts().contains("官方小助手"));
        assertFalse(host.texts().contains("发送"));
        TextView tip = host.current().findViewById(R.id.tv_msg);
        // The tip reports a count of 0 after the three sends; its link text is tapped next and
        // must open ChargeActivity.
        assertEquals("与晓雯的剩余聊天次数：0，之后每条2钻石，前往充值优惠首充", tip.getText().toString());
        host.tap("前往充值优惠首充");
        assertEquals(ChargeActivity.class, host.current().getClass());
    }
}
