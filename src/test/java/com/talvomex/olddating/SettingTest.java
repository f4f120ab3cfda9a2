/*
 * Opens Settings for one signed-in account before each test. The tests then check logout, the
 * random-call and message-banner switches, and removal from the blacklist. blocked compares the
 * server's block flag with the local IM blacklist, send delivers a text from another account
 * through the IM side, and find searches the window's view tree for a MessageTipsView. Switch
 * checks are made before and after switching back on, because the list of shown dialogs keeps
 * earlier entries.
 */
package com.talvomex.olddating;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.google.gson.JsonObject;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.home.AudioRandomEvent;
import com.talvomex.olddating.business.login.PreVerifyLoginActivity;
import com.talvomex.olddating.business.setting.BlackManagerActivity;
import com.talvomex.olddating.business.setting.SettingActivity;
import com.talvomex.olddating.home.AudioRandomDialog;
import com.talvomex.olddating.im.NimFriendModel;
import com.talvomex.olddating.im.viewmodel.NimP2pVm;
import com.talvomex.olddating.im.weight.MessageTipsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings and log out, blocked users. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        host.open("13800000006");
        host.tap("我的");
        host.tap("设置");
        assertEquals(SettingActivity.class, host.current().getClass());
    }

    @Test
    public void loggingOut_forgetsTheAccount_andOpensTheLoginScreen() {
        host.tap("退出登录");
        // Logging out must reset the uid to 0 and the ticket to an empty string.
        assertEquals(0, AuthModel.get().getCurrentUid());
        assertEquals("", AuthModel.get().getTicket());
        // The login screen must be the activity started right after SettingActivity, not just any
        // later one.
        assertEquals(PreVerifyLoginActivity.class, host.started.get(host.started.indexOf(SettingActivity.class) + 1));
    }

    @Test
    public void theSwitchesTurnOffRandomCalls_andMessageBanners() throws Exception {
        Switch random = host.current().findViewById(R.id.sw_random);
        Switch banner = host.current().findViewById(R.id.sw_msg_banner);
        // Both switches start on; each is clicked off here and clicked back on further down.
        assertTrue(random.isChecked() && banner.isChecked());
        random.performClick();
        banner.performClick();
        RxBus.get().post(new AudioRandomEvent("1", "100101"));
        send("你好");
        // This check comes before the switches are turned back on, because getShownDialogs also
        // returns dialogs shown earlier in the test.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AudioRandomDialog));
        assertFalse(find(host.current().getWindow().getDecorView()));
        random.performClick();
        banner.performClick();
        RxBus.get().post(new AudioRandomEvent("2", "100101"));
        send("在吗");
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AudioRandomDialog));
        assertTrue(find(host.current().getWindow().getDecorView()));
    }

    @Test
    public void aBlockedUserIsListed_andRemovedFromBothBlacklists() throws Exception {
        // Blocks through the IM view model, then waits until both the server flag and the local
        // list report the block.
        NimP2pVm.get().addToBlackList("100101");
        Peer.until(host, () -> blocked(true));
        host.tap("黑名单管理");
        assertEquals(BlackManagerActivity.class, host.current().getClass());
        assertTrue(host.texts().contains("阿杰"));
        host.tap("移除");
        host.tap("确定");
        // Removing the user must clear both places: the server's blockFlag and NimFriendModel's
        // blacklist.
        Peer.until(host, () -> blocked(false));
        assertFalse(NimFriendModel.get().isInBlackList("100101"));
        assertFalse(host.texts().contains("阿杰"));
    }

    /** Whether the server has 100101 blocked by this account (as 100101's chat quota says). */
    private static boolean blocked(boolean expected) {
        try {
            JsonObject detail = Peer.call("user/detail", "uid", 100101, "targetUid", AuthModel.get().getCurrentUid())
                    .getAsJsonObject();
            return detail.getAsJsonObject("msgInfo").get("blockFlag").getAsBoolean() == expected
                    && NimFriendModel.get().isInBlackList("100101") == expected;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A text from 100101 to this account, through the IM cloud. */
    private void send(String text) throws Exception {
        // Each call creates a new Peer for 13900000001 and uses its sid; the text also serves as
        // the message uuid, so "你好" and "在吗" go out as two separate messages.
        String sid = new Peer("13900000001").sid;
        Peer.call("nim/send", "sid", sid, "uuid", text, "to", AuthModel.get().getCurrentUid(), "msgType", "text",
                "content", text);
        host.settle();
    }

    /**
     * Depth-first search of the view tree that stops at the first MessageTipsView; a leaf that is
     * not one gives false.
     */
    private static boolean find(View view) {
        if (view instanceof MessageTipsView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
