/*
 * Robolectric tests of one-to-one audio and video calls run against the test server. The signed-in
 * user is account 100101, and the peer acts as the other phone by sending signalling events and
 * server calls. Each test waits on her received events and on the call view models' observable
 * fields. Results are checked on both sides: screens and toasts on the device, and signals, chat
 * messages and purse balances on the server.
 */
package com.talvomex.olddating;

import android.Manifest;

import com.google.gson.JsonObject;
import com.talvomex.olddating.business.avroom.FloatingService;
import com.talvomex.olddating.business.avroom.activity.AudioTalkActivity;
import com.talvomex.olddating.business.avroom.activity.VideoTalkActivity;
import com.talvomex.olddating.business.avroom.viewmodel.AudioVm;
import com.talvomex.olddating.business.avroom.viewmodel.VideoTalkVm;
import com.talvomex.olddating.circle.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Placing, answering, declining and ending calls; in a call, its controls and a gift. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        // Granted up front so call screens never stop on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA);
        Host.likeADevice();
    }

    @Test
    public void audioCallFromTheProfile_isAnsweredAndHungUp() throws Exception {
        Peer her = new Peer("13800000001");
        host.signIn("13900000001");
        host.launch();
        UserInfoActivity.start(host.current(), her.uid);
        // Waits for her profile to load before tapping the call button.
        Peer.until(host, () -> host.texts().contains("ID: " + her.uid));
        host.tap(R.id.iv_call);
        assertEquals(AudioTalkActivity.class, host.current().getClass());
        // The invite carries the channel id that all her answering calls reuse.
        JsonObject invite = her.awaitSig(host, "INVITE");
        assertEquals("AUDIO", invite.getAsJsonObject("channelBaseInfo").get("type").getAsString());
        String channel = invite.getAsJsonObject("channelBaseInfo").get("channelId").getAsString();

        // She answers as her app would: the call record, the signalling channel, the media room.
        Peer.call("chat/audio/answer", "callRecordId", channel);
        her.sig("accept", "channelId", channel, "to", "100101", "requestId", invite.get("requestId").getAsString(),
                "uid", her.uid);
        Peer.call("rtc/join", "room", "100101", "user", her.uid, "stream", her.uid);
        // Read before the call connects, so the later check measures only this call's charge.
        long red = Peer.call("purse/query", "uid", 100101).getAsJsonObject().get("redDiamond").getAsLong();
        AudioVm vm = AudioVm.get();
        // Connected with her stream, checked by comparing the stream id to her uid as text.
        Peer.until(host, () -> vm.connectSuccess.get() && String.valueOf(her.uid).equals(vm.getStreamID()));

        host.tap(R.id.iv_mic);
        // Each control tap flips the matching view model flag.
        assertTrue(vm.mute.get());
        host.tap(R.id.iv_speaker);
        assertTrue(vm.speaker.get());
        host.tap(R.id.iv_close);
        // Hanging up asks for confirmation; tapping the button's text confirms it.
        host.tap("去意已决");
        // Waits for the chat message whose attach holds the call time, the call result.
        JsonObject result = her.await(host, e -> e.has("msg") && e.toString().contains("callTime"));
        assertTrue(attach(result).contains("\"type\":3"));
        her.awaitSig(host, "LEAVE");
        // The call screen was started and is no longer in front.
        assertTrue(host.started.contains(AudioTalkActivity.class) && !(host.current() instanceof AudioTalkActivity));
        // One started minute at her voice price, paid from his red diamonds.
        assertEquals(red - 10, Peer.call("purse/query", "uid", 100101).getAsJsonObject().get("redDiamond").getAsLong());
    }

    @Test
    public void incomingAudioCall_declinedThenAnswered_endsWhenSheHangsUp() throws Exception {
        Peer her = new Peer("13800000002");
        host.signIn("13900000001");
        host.launch();
        String first = her.invite("AUDIO", 100101);
        Peer.until(host, () -> host.current() instanceof AudioTalkActivity);
        host.tap(R.id.iv_becall_close);
        // The reject names the first invite's channel.
        assertEquals(first, her.awaitSig(host, "REJECT").getAsJsonObject("channelBaseInfo").get("channelId").getAsString());
        assertFalse(host.current() instanceof AudioTalkActivity);

        String second = her.invite("AUDIO", 100101);
        Peer.until(host, () -> host.current() instanceof AudioTalkActivity);
        host.tap(R.id.iv_becall_answer);
        her.awaitSig(host, "ACCEPT");
        // Answering sends an accept and then a join.
        her.awaitSig(host, "JOIN");
        Peer.until(host, () -> AudioVm.get().connectSuccess.get());
        her.sig("leave", "channelId", second);
        Peer.until(host, () -> !(host.current() instanceof AudioTalkActivity));
        // Her leave closes the screen with a toast.
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoCall_camera_views_minimise_gift_hangUp() throws Exception {
        Peer her = new Peer("13800000001");
        host.signIn("13900000001");
        host.launch();
        UserInfoActivity.start(host.current(), her.uid);
        Peer.until(host, () -> host.texts().contains("ID: " + her.uid));
        host.tap(R.id.iv_video);
        assertEquals(VideoTalkActivity.class, host.current().getClass());
        // A video call asks for confirmation before the invite goes out.
        host.tap(R.id.tv_sure);
        JsonObject invite = her.awaitSig(host, "INVITE");
        String channel = invite.getAsJsonObject("channelBaseInfo").get("channelId").getAsString();
        Peer.call("chat/video/answer", "callRecordId", channel);
        her.sig("accept", "channelId", channel, "to", "100101", "requestId", invite.get("requestId").getAsString(),
                "uid", her.uid);
        Peer.call("rtc/join", "room", "100101", "user", her.uid, "stream", her.uid);
        VideoTalkVm vm = VideoTalkVm.get();
        Peer.until(host, () -> vm.connectSuccess.get() && String.valueOf(her.uid).equals(vm.getStreamID()));

        boolean front = vm.cameraBofore.get();
        host.tap(R.id.tv_camera);
        // Each toggle is checked against its value before the tap, so the test holds whichever
        // camera starts in front.
        assertEquals(!front, vm.cameraBofore.get());
        boolean self = vm.isLookSelf.get();
        host.tap(R.id.tt_small);
        assertEquals(!self, vm.isLookSelf.get());

        // Minimised: the floating window shows the call; a tap on it brings the call screen back.
        ShadowSettings.setCanDrawOverlays(true);
        // Kept to check that the same activity instance comes back.
        VideoTalkActivity call = (VideoTalkActivity) host.current();
        host.tap(R.id.iv_mini);
        // Minimising shows exactly one floating view.
        assertEquals(1, host.floating().size());
        host.tap("tv_time_video");
        assertEquals(call, host.current());
        // Returning to the call stops the floating service.
        assertEquals(null, host.service(FloatingService.class));
        // No second call while this one runs.
        AudioTalkActivity.start(host.current(), true, 100002);
        // The second call attempt, to 100002, is refused with a busy toast.
        assertEquals("正在通话中，请稍后再试", ShadowToast.getTextOfLatestToast());

        // A gift: the first of the list (a rose, 10) goes to her, and she gets the gift message.
        long gold = Peer.call("purse/query", "uid", her.uid).getAsJsonObject().get("diamondNum").getAsLong();
        host.tap(R.id.tv_send_gift);
        // Waiting for the rose's name confirms the gift list loaded.
        Peer.until(host, () -> host.texts().contains("玫瑰"));
        host.tap(R.id.tv_click_send);
        JsonObject gift = her.await(host, e -> e.has("msg") && e.toString().contains("giftReceiveInfo"));
        // The trailing comma pins the id to exactly 1, so ids such as 10 or 12 don't match.
        assertTrue(attach(gift).contains("\"giftId\":1,"));
        // She gains the rose's full price.
        assertEquals(gold + 10, Peer.call("purse/query", "uid", her.uid).getAsJsonObject().get("diamondNum").getAsLong());

        // Video ends through its own close button and the same confirmation.
        host.tap(R.id.iv_close_video);
        host.tap("去意已决");
        her.awaitSig(host, "LEAVE");
        assertFalse(host.current() instanceof VideoTalkActivity);
    }

    private static String attach(JsonObject event) {
        // Expects the event to hold a msg object with a string attach.
        return event.getAsJsonObject("msg").get("attach").getAsString();
    }
}
