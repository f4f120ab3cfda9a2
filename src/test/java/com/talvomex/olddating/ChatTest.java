/*
 * Exercises one-to-one chat, blocking and meet-gift friend requests against the replacement
 * server. 晓雯 (100001) is played through her Peer session, and the server's nim endpoints are asked
 * what was actually delivered. Each test signs in its own seed man, so each one starts from that
 * account's counters, wallet and blacklist. chat() opens NimP2PMessageActivity straight from the
 * current activity, and send() types into the input and taps send. record() holds the voice button
 * for real time, and history() reads the stored conversation.
 */
package com.talvomex.olddating;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.im.NimFriendModel;
import com.talvomex.olddating.im.activity.IMChatSettingActivity;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Chat with a user, block / unblock / report, add a friend with a meet gift. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    /** Signs the man in and opens his chat with 晓雯 (100001), as her profile's chat button does. */
    private void chat(String phone) {
        // open() also closes the start-up dialogs, so the chat starts over a bare main screen.
        host.open(phone);
        NimP2PMessageActivity.start(host.current(), "100001");
        host.settle();
    }

    /**
     * setText fills the field without a keyboard, and input_send is then found on the top window.
     */
    private void send(String text) {
        ((TextView) host.current().findViewById(R.id.input_edit)).setText(text);
        host.tap(R.id.input_send);
    }

    private void record(long millis) throws InterruptedException {
        // The press lasts real wall-clock time between DOWN and UP: 300 ms is rejected as too
        // short and 1200 ms is sent.
        View button = host.current().findViewById(R.id.btn_audioRecord);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        host.settle();
    }

    /** The messages between the session's account and the peer, oldest first. */
    private static JsonArray history(String sid, String peer) {
        try {
            // Reads from time 0 with older ones included, and rethrows a checked failure as
            // AssertionError so callers need no throws clause.
            return Peer.call("nim/history", "sid", sid, "peer", peer, "time", 0, "older", true).getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void textVoiceAndImageGoOutWithinTheFreeQuota_andHerReplyAndTypingShow() throws Exception {
        // Her sid is used both to read the history from her side and to send as her.
        String her = new Peer("13800000001").sid;
        chat("13900000005");
        // He starts with three free messages: the empty send below leaves the count alone, while
        // each sent message lowers it by one.
        assertTrue(host.texts().contains("剩余免费聊天次数：3"));
        send("");
        send("在吗");
        assertTrue(host.texts().contains("剩余免费聊天次数：2"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        host.tap(R.id.iv_audio);
        // The short press sends nothing; the 1200 ms one sends a voice message and uses the second
        // free message.
        record(300);
        assertEquals("说话时间太短", ShadowToast.getTextOfLatestToast());
        record(1200);
        assertTrue(host.texts().contains("剩余免费聊天次数：1"));
        // each message goes out on its own thread: the voice lands before the image is chosen
        Peer.until(host, () -> history(her, "100105").size() == 2);

        host.tap(R.id.iv_image);
        host.tap("知道了");
        File image = File.createTempFile("chat", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // pickMedia hands the temp file straight to PictureSelector's listener and finishes the
        // gallery, so three bytes are enough for the image.
        host.pickMedia("image/png", image);

        // Here the man is 100105, and the history holds text, voice and image in the order they
        // were sent.
        Peer.until(host, () -> history(her, "100105").size() == 3);
        JsonArray history = history(her, "100105");
        assertEquals("在吗", history.get(0).getAsJsonObject().get("content").getAsString());
        // A voice message's attach field is itself JSON in a string, so it is parsed again to read
        // the duration, which is at least 1000 ms after the 1200 ms press.
        JsonObject voice = com.google.gson.JsonParser.parseString(
                history.get(1).getAsJsonObject().get("attach").getAsString()).getAsJsonObject();
        assertTrue(voice.get("duration").getAsLong() >= 1000);
        assertEquals("image", history.get(2).getAsJsonObject().get("msgType").getAsString());

        // Her notification is followed by her text, and the typing toast is checked once the text
        // has shown.
        Peer.call("nim/notify", "sid", her, "to", "100105", "content", "{\"id\":1}");
        Peer.call("nim/send", "sid", her, "to", "100105", "uuid", "c1", "msgType", "text", "content", "我在");
        Peer.until(host, () -> host.texts().contains("我在"));
        assertEquals("对方正在输入...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aManWithoutMoneyIsOfferedToChargeOnceTheFreeMessagesAreUsed() throws Exception {
        chat("13900000004");
        // Spends his three free messages through the server with his own ticket, so the app's next
        // send finds none left.
        for (int i = 0; i < 3; i++) {
            Peer.call("chat/msg/send", "uid", 100104, "targetUid", 100001, "ticket", AuthModel.get().getTicket());
        }
        // With no free messages and no money, the app stops the send itself: a balance prompt
        // shows and her history stays empty.
        send("还在吗");
        assertTrue(host.texts().contains("当前余额不足"));
        assertEquals(0, history(new Peer("13800000001").sid, "100104").size());
    }

    @Test
    public void blockingFromThePopupStopsHerMessages_andReopeningOffersToUnblock() throws Exception {
        chat("13900000002");
        host.tap(R.id.iv_add_black_list);
        // The menu is a PopupWindow and not part of the top window, so it is read from the latest
        // popup; its tv_charge item names the action, which here is 拉黑.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView block = popup.getContentView().findViewById(R.id.tv_charge);
        assertEquals("拉黑", block.getText().toString());
        block.performClick();
        host.tap("确认");
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(NimFriendModel.get().isInMyBlackList("100001"));
        String her = new Peer("13800000001").sid;
        // The server refuses her message with code 7101 in the failure text; fail's own
        // AssertionError would be caught too, but its message lacks 7101, so assertTrue still
        // fails the test.
        try {
            Peer.call("nim/send", "sid", her, "to", "100102", "uuid", "b1", "msgType", "text", "content", "嗨");
            fail("a blocked sender's message went through");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().contains("7101"));
        }
        assertTrue(Peer.call("chat/msg/info", "uid", 100001, "targetUid", 100102).getAsJsonObject()
                .get("blockFlag").getAsBoolean());

        host.tap(R.id.iv_add_black_list);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("取消拉黑", ((TextView) popup.getContentView().findViewById(R.id.tv_charge)).getText().toString());
        // tv_expand opens CommonWebViewActivity; the two finishes close that page and then the
        // chat, so the chat is opened afresh below.
        popup.getContentView().findViewById(R.id.tv_expand).performClick();
        host.settle();
        assertEquals(CommonWebViewActivity.class, host.current().getClass());
        host.current().finish();
        host.settle();
        host.current().finish();
        host.settle();

        // Reopening the chat with a blocked peer first asks whether to unblock, and 确定 unblocks.
        NimP2PMessageActivity.start(host.current(), "100001");
        host.settle();
        assertTrue(host.texts().contains("对方已被你拉黑，无法给你发消息,是否确认取消拉黑？"));
        host.tap("确定");
        assertEquals("取消拉黑成功", ShadowToast.getTextOfLatestToast());
        assertFalse(NimFriendModel.get().isInMyBlackList("100001"));
        // Once she is unblocked, her message reaches his open chat.
        Peer.call("nim/send", "sid", her, "to", "100102", "uuid", "b2", "msgType", "text", "content", "嗨");
        Peer.until(host, () -> host.texts().contains("嗨"));
    }

    @Test
    public void theChatSettingsAddToAndRemoveFromTheBlacklist() throws Exception {
        host.open("13900000006");
        // Each blacklist action asks for 确定, and the button's text switches between 加入黑名单 and
        // 移除黑名单.
        IMChatSettingActivity.start(host.current(), "100003");
        host.settle();
        host.tap("加入黑名单");
        host.tap("确定");
        assertEquals("已经成功将对方加入黑名单", ShadowToast.getTextOfLatestToast());
        assertTrue(NimFriendModel.get().isInMyBlackList("100003"));
        host.tap("移除黑名单");
        host.tap("确定");
        assertEquals("已经成功将对方移除黑名单", ShadowToast.getTextOfLatestToast());
        assertTrue(host.texts().contains("加入黑名单"));
    }

    @Test
    public void aMeetGiftAppliesForFriendship_unlessSheBlockedHim() throws Exception {
        chat("13900000007");
        // Sending the meet gift files a friend application from him (100107) to her and leaves him
        // 10 red diamonds.
        host.tap(R.id.tv_add);
        assertTrue(host.texts().contains("见面礼"));
        host.tap("送礼加好友");
        assertTrue(host.texts().contains("送出见面礼"));
        assertFalse(host.texts().contains("加好友"));
        JsonObject apply = Peer.call("user/relationship/friend/apply/list", "uid", 100001, "pageNum", 1, "pageSize", 20)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(100107, apply.get("uid").getAsLong());
        assertEquals(10, Peer.call("purse/query", "uid", 100107).getAsJsonObject().get("redDiamond").getAsLong());
        host.current().finish();
        host.settle();

        // She blocks him on the server, so the add button in the reopened chat is refused with a
        // toast.
        Peer.call("user/relationship/block", "uid", 100001, "targetUid", 100107);
        NimP2PMessageActivity.start(host.current(), "100001");
        host.settle();
        host.tap(R.id.tv_add);
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
    }
}
