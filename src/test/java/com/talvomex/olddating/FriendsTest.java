/*
 * Covers the message tab's friend list, friend requests and the headline marquee. Each test builds
 * a fresh Host after the server is up and opens MainActivity through openMessages. openMessages
 * keeps that activity in main, so its views can be read while other activities are on top. The
 * first test seeds two requests on the server, answers them in ApplyFriendActivity and opens a
 * chat with the accepted friend. The second test checks the flipping marquee and the gift top list
 * it leads to.
 */
package com.talvomex.olddating;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.core.home.ApplyFriendBean;
import com.talvomex.olddating.common.widget.HeadLineView;
import com.talvomex.olddating.home.activity.ApplyFriendActivity;
import com.talvomex.olddating.home.activity.GiftTopListActivity;
import com.talvomex.olddating.home.adapter.RvApplyFriendsAdapter;
import com.talvomex.olddating.home.widget.HeadLineHelpDialog;
import com.talvomex.olddating.im.activity.NimP2PMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Friends, friend requests, headlines. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private Host host;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.server();
        host = new Host();
    }

    private void openMessages(String phone) {
        // The cast holds because open() returns the current activity, which is MainActivity once
        // the start-up dialogs are closed.
        main = (MainActivity) host.open(phone);
        host.tap("消息");
        // Switching to the 消息 tab brings up a 确定 button, and it is confirmed before the tests go
        // on.
        host.tap("确定");
    }

    @Test
    public void requestsAreAcceptedOrRejected_andTheNewFriendOpensAChat() throws Exception {
        // Two requests reach her (100005), each with its own gift; the list shows 老周 at position 0
        // and 阿杰 at position 1.
        Peer.call("user/relationship/friend/apply", "uid", 100101, "targetUid", 100005, "giftId", 91);
        Peer.call("user/relationship/friend/apply", "uid", 100105, "targetUid", 100005, "giftId", 92);
        openMessages("13800000005");
        host.tap("好友");
        // The oval on the 好友 tab marks requests she has not yet answered.
        assertEquals(View.VISIBLE, main.findViewById(R.id.oval_new_friend).getVisibility());
        host.tap("新的朋友");
        assertEquals(ApplyFriendActivity.class, host.current().getClass());
        RecyclerView list = host.current().findViewById(R.id.rv_friends);
        RvApplyFriendsAdapter adapter = (RvApplyFriendsAdapter) list.getAdapter();
        List<ApplyFriendBean> applies = adapter.getData();
        assertEquals("老周", applies.get(0).getNick());
        assertEquals("阿杰", applies.get(1).getNick());

        // Rows are clicked through their view holders: position 1 is accepted, then position 0 is
        // refused, and refusing asks for 确认.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_agree).performClick();
        host.settle();
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel).performClick();
        host.settle();
        host.tap("确认");
        // Each answered row shows its outcome in place, and the server's count of new requests
        // drops to "0".
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("已添加", "已拒绝")));
        assertEquals("0", Peer.call("home/unread", "uid", 100005).getAsJsonObject().get("newFriendApplyCnt").getAsString());

        // Back on the main screen, a pull refreshes the friend list, so the empty-list text is
        // gone and 阿杰 can be tapped into a chat.
        host.current().finish();
        host.settle();
        host.pull();
        assertFalse(host.texts().contains("还没有好友呢~"));
        host.tap("阿杰");
        assertEquals(NimP2PMessageActivity.class, host.current().getClass());
    }

    @Test
    public void headlinesRunOnTheMessageTab_andTheirListShowsHowToGetOnIt() {
        openMessages("13800000001");
        // The server's seeded headline shows on the tab as the sender, 送给 and the gift.
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("老周", "送给", "钻戒")));
        // a new list of one headline stops the flipping of the earlier list
        HeadLineView marquee = main.findViewById(R.id.marquee_view);
        assertTrue(marquee.isFlipping());
        // A one-headline list stops the flipping; it is copied into a new ArrayList rather than
        // passed as a view of the marquee's own notices.
        marquee.startWithList(new ArrayList<>(marquee.getNotices().subList(0, 1)));
        assertFalse(marquee.isFlipping());
        host.tap(R.id.cl_headline);
        assertEquals(GiftTopListActivity.class, host.current().getClass());
        RecyclerView list = host.current().findViewById(R.id.rv_list);
        // The gift list fills from the server, so settle repeats for up to 10 s until at least two
        // items are there.
        long deadline = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < deadline) {
            host.settle();
        }
        assertTrue(list.getAdapter().getItemCount() >= 2);
        host.tap("如何上头条？");
        assertNotNull(MainTabsTest.showing(host, HeadLineHelpDialog.class));
    }
}
