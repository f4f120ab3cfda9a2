/*
 * Plays both sides of a random voice match. The app under test signs in a man who starts matching
 * from the home page, while a Peer acts as the woman's app, calling server endpoints and
 * collecting the events she receives. The first offer is taken, joined, connected and hung up; the
 * second is cancelled by the man, and her late attempt to take it must be refused by the server.
 * offer and offers find match offers in her event list by notification type 59, so they depend on
 * her events arriving in order.
 */
package com.talvomex.olddating;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.business.avroom.viewmodel.AudioVm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A man's random voice match from the home page; she takes it as her app would (the other side). */
@RunWith(RobolectricTestRunner.class)
public class RandomMatchTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Host.likeADevice();
    }

    @Test
    public void matchIsTaken_talkedAndHungUp_thenASecondIsCancelled() throws Exception {
        Peer her = new Peer("13800000003");
        host.signIn("13900000001");
        host.launch();
        match();
        JsonObject data = offer(her, 1);
        // The offer's callRecordId is used as the channel id in every step she takes next.
        String channel = data.get("callRecordId").getAsString();
        assertEquals("100101", data.get("callUid").getAsString());

        // She takes it as her app does: the call record (source 2), the answer, the channel, the room.
        Peer.call("chat/audio/call", "callUid", 100101, "answerUid", her.uid, "channelId", channel, "source", 2);
        Peer.call("chat/audio/answer", "callRecordId", channel);
        her.sig("join", "channelId", channel, "uid", her.uid);
        Peer.call("rtc/join", "room", "100101", "user", her.uid, "stream", her.uid);
        AudioVm vm = AudioVm.get();
        // Waits until the app both reports a connection and sees her uid as the remote stream, so
        // the asserts on AudioVm below read a finished state.
        Peer.until(host, () -> vm.connectSuccess.get() && String.valueOf(her.uid).equals(vm.getStreamID()));
        assertEquals(her.uid, vm.getAdverseUid());
        assertFalse(vm.isMatch.get());
        host.tap(R.id.iv_close);
        host.tap("去意已决");
        // After confirming the hang-up, she must receive a message whose text mentions callTime,
        // and the call screen must have closed.
        her.await(host, e -> e.has("msg") && e.toString().contains("callTime"));
        assertFalse(host.current() instanceof AudioTalkActivity);

        match();
        // Waits for a second type-59 offer; the first is still in her event list, which is why
        // offer indexes with n - 1.
        String second = offer(her, 2).get("callRecordId").getAsString();
        host.tap(R.id.iv_match_close);
        assertFalse(host.current() instanceof AudioTalkActivity);
        // Peer.call is expected to throw an AssertionError for a refused request; if it returns,
        // the IllegalStateException fails the test instead, and the refusal text must carry the
        // server's reason.
        try {
            Peer.call("chat/audio/call", "callUid", 100101, "answerUid", her.uid, "channelId", second, "source", 2);
            throw new IllegalStateException("a cancelled match was taken");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().contains("匹配已结束"));
        }
    }

    /**
     * Polls until the match button is visible, clicks it, lets the app settle, and requires the
     * call screen to be current.
     */
    private void match() {
        Peer.until(host, () -> host.current().findViewById(R.id.iv_call_circle).getVisibility() == View.VISIBLE);
        host.current().findViewById(R.id.iv_call_circle).performClick();
        host.settle();
        assertTrue(host.current() instanceof AudioTalkActivity);
    }

    /** The n-th match offer she gets (from 1): a custom notification of type 59. */
    private JsonObject offer(Peer her, int n) {
        Peer.until(host, () -> offers(her).size() >= n);
        return offers(her).get(n - 1).getAsJsonObject("data");
    }

    /**
     * Rescans all her events on each call: events without a notification are skipped, the
     * notification's content string is parsed as JSON, and entries whose first field is 59 are
     * kept in arrival order. For example, events [login, notification first=59, notification
     * first=12, notification first=59] give two offers. Content without a first field would throw.
     */
    private static List<JsonObject> offers(Peer her) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : her.events) {
            if (e.has("notification")) {
                JsonObject content = JsonParser.parseString(e.getAsJsonObject("notification").get("content")
                        .getAsString()).getAsJsonObject();
                if (content.get("first").getAsInt() == 59) {
                    list.add(content);
                }
            }
        }
        return list;
    }
}
