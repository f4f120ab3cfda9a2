/*
 * Drives the callee side of voice calls against the replacement server that Host.server starts,
 * with a seed woman signed in and the app launched before each test. Each test plays the other
 * party through a Peer, which sends signalling and server calls, and then checks what her screen,
 * her toasts and AudioVm show. setUp keeps an order: the server property is set before sign-in,
 * and the microphone grant and likeADevice's device features come before launch. The first test
 * takes a random-match offer and then places her own call. The second has her answer refused
 * because his gift spent his balance.
 */
package com.talvomex.olddating;

import android.Manifest;

import com.google.gson.JsonObject;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.business.avroom.viewmodel.AudioVm;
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

/** The woman's side: a random match offered to her, and a refused answer. */
@RunWith(RobolectricTestRunner.class)
public class CalleeTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        // Granted before launch because both calls record audio, and neither test answers a
        // permission prompt with host.allow().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Host.likeADevice();
        // The seed account signs in with password 123456 through AuthModel, and the tests treat
        // her uid as 100001.
        host.signIn("13800000001");
        host.launch();
    }

    @Test
    public void matchOfferTaken_thenHerOwnCallStillReportsItsEnd() throws Exception {
        Peer him = new Peer("13900000002");
        // He matches as his app does: a channel of his own, joined, then the server's match.
        String channel = him.sig("create", "type", "CUSTOM", "name", "m" + System.nanoTime()).getAsJsonObject()
                .get("channelId").getAsString();
        him.sig("join", "channelId", channel, "uid", him.uid);
        // The server answers the match with her uid as a string, so the offer lands on the
        // signed-in woman.
        assertEquals("100001", Peer.call("home/random/call", "callUid", him.uid, "channelId", channel).getAsString());
        // The offer shows in a dialog, and texts() reads the dialog while it is the top window.
        Peer.until(host, () -> host.texts().contains("有人邀请你语音速配"));
        assertTrue(host.texts().contains("10钻/分钟"));
        // Answering opens AudioTalkActivity, and he then receives a JOIN whose memberInfo carries
        // her uid.
        host.tap("接听");
        Peer.until(host, () -> host.current() instanceof AudioTalkActivity);
        assertEquals(100001, him.awaitSig(host, "JOIN").getAsJsonObject("memberInfo").get("uid").getAsLong());
        Peer.until(host, () -> AudioVm.get().connectSuccess.get());
        // His leaving the channel closes her call screen and raises the 对方已挂断 toast.
        him.sig("leave", "channelId", channel);
        Peer.until(host, () -> !(host.current() instanceof AudioTalkActivity));
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());

        // Her own call to him afterwards: hanging up sends him the call's result.
        UserInfoActivity.start(host.current(), him.uid);
        // The ID line is the sign that his profile has loaded before the call button is tapped.
        Peer.until(host, () -> host.texts().contains("ID: " + him.uid));
        // Her call reaches him as an INVITE, and its channelBaseInfo channel id is also passed as
        // callRecordId to chat/audio/answer.
        host.tap(R.id.iv_call);
        JsonObject invite = him.awaitSig(host, "INVITE");
        String call = invite.getAsJsonObject("channelBaseInfo").get("channelId").getAsString();
        Peer.call("chat/audio/answer", "callRecordId", call);
        // His accept echoes the INVITE's requestId and names her, 100001, as its target.
        him.sig("accept", "channelId", call, "to", "100001", "requestId", invite.get("requestId").getAsString(),
                "uid", him.uid);
        Peer.until(host, () -> AudioVm.get().connectSuccess.get());
        // Closing asks for confirmation, and 去意已决 confirms the hang-up; the test then waits for a
        // message to him that mentions callTime.
        host.tap(R.id.iv_close);
        host.tap("去意已决");
        him.await(host, e -> e.has("msg") && e.toString().contains("callTime"));
    }

    @Test
    public void answerRefusedForHisBalance_offersTheTopUp() throws Exception {
        Peer him = new Peer("13900000007");
        // He calls her by signalling first, and the reply's channelBaseInfo gives the channel that
        // the server's call record uses.
        JsonObject full = him.sig("call", "type", "AUDIO", "to", 100001, "requestId", 1, "uid", him.uid)
                .getAsJsonObject();
        String channel = full.getAsJsonObject("channelBaseInfo").get("channelId").getAsString();
        Peer.call("chat/audio/call", "callUid", him.uid, "answerUid", 100001, "channelId", channel, "source", 1);
        // His 20 red diamonds go on a gift before she answers.
        Peer.call("gift/send", "uid", him.uid, "giftId", 2, "targetUids", 100002, "giftNum", 1);
        Peer.until(host, () -> host.current() instanceof AudioTalkActivity);
        // The answer is refused, so connectSuccess stays false and a dialog explains the one-call
        // limit on gifted diamonds.
        host.tap(R.id.iv_becall_answer);
        Peer.until(host, () -> host.texts().contains("赠送钻石每位女嘉宾只能通话1次，充值后无限制畅聊"));
        assertFalse(AudioVm.get().connectSuccess.get());
        // 取消 closes the top-up offer, and closing the incoming-call screen then reaches him as a
        // REJECT.
        host.tap("取消");
        host.tap(R.id.iv_becall_close);
        him.awaitSig(host, "REJECT");
    }
}
