/*
 * Tests other users' profiles and the lists built from visits and likes. Server state is created
 * with Peer.call before the app opens, and after each action in the app the server is queried
 * again through Peer.call to confirm the change reached it. Each test signs in with a different
 * account.
 */
package com.talvomex.olddating;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.core.home.HomeListBean;
import com.talvomex.olddating.circle.MoreCirCleActivity;
import com.talvomex.olddating.circle.PreviewPhotoActivity;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.home.activity.FansActivity;
import com.talvomex.olddating.home.activity.VisitorActivity;
import com.talvomex.olddating.home.adapter.RvHomeAdapter;
import com.talvomex.olddating.im.NimFriendModel;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Likes on a profile, another user's profile, block and report, visitors, likes lists. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    private Host host;
    /**
     * Each test assigns main once it has opened the app.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.server();
        host = new Host();
    }

    @Test
    public void aProfileFromTheGridShowsHerDetails_photosAndMoments_andRecordsTheVisit() throws Exception {
        // Three moments for uid 100001 are published before login, so they appear on that user's
        // profile.
        for (int i = 1; i <= 3; i++) {
            Peer.call("moments/publish", "uid", 100001, "text", "动态" + i, "attachments", "/file/seed/f1a.png");
        }
        main = (MainActivity) host.open("13900000005");
        RecyclerView grid = main.findViewById(R.id.rv_home_list);
        RvHomeAdapter adapter = (RvHomeAdapter) grid.getAdapter();
        List<HomeListBean> data = adapter.getData();
        assertEquals("晓雯", data.get(0).getNick());
        // Adapter positions count header rows first, so the first data row sits at the header
        // count; with one header that is position 1.
        grid.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        host.settle();
        UserInfoActivity profile = (UserInfoActivity) host.current();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("晓雯", "喜欢旅行和猫", "动态3", "动态2", "动态1")));
        // the visit is on the server: she sees him among her visitors
        assertTrue(Peer.call("visit/user/list", "uid", 100001, "type", 2, "page", 1, "pageSize", 20)
                .toString().contains("老周"));

        // Clicking the banner's first page opens the photo preview.
        BannerViewPager<?, ?> banner = profile.findViewById(R.id.banner);
        ((android.view.ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        host.settle();
        assertEquals(PreviewPhotoActivity.class, host.current().getClass());
        host.current().finish();
        host.settle();
        host.tap("查看更多动态");
        assertEquals(MoreCirCleActivity.class, host.current().getClass());
    }

    @Test
    public void aProfileLike_unlike_block_unblock_andReport() throws Exception {
        main = (MainActivity) host.open("13900000006");
        UserInfoActivity.start(main, 100002);
        host.settle();
        host.tap("+ 喜欢");
        assertEquals("喜欢成功", ShadowToast.getTextOfLatestToast());
        // The like is checked against the server's like list for uid 100106.
        assertTrue(Peer.call("user/focus/list", "uid", 100106).toString().contains("小鹿"));
        host.tap("取消喜欢");
        assertEquals("取消喜欢成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Peer.call("user/focus/list", "uid", 100106).toString().contains("小鹿"));
        assertTrue(host.texts().contains("+ 喜欢"));

        host.tap(R.id.iv_more);
        host.tap("拉黑");
        host.tap("确定");
        // Blocking updates the local IM block list, and the server's home list for uid 100106 no
        // longer includes the blocked user.
        assertTrue(NimFriendModel.get().getMyBlackListAccount().contains("100002"));
        assertFalse(Peer.call("home/user/list", "uid", 100106).toString().contains("小鹿"));
        host.tap(R.id.iv_more);
        host.tap("取消拉黑");
        host.tap("确定");
        assertFalse(NimFriendModel.get().getMyBlackListAccount().contains("100002"));
        assertTrue(Peer.call("home/user/list", "uid", 100106).toString().contains("小鹿"));

        host.tap(R.id.iv_more);
        host.tap("举报");
        assertEquals(CommonWebViewActivity.class, host.current().getClass());
        // Reporting opens a web page whose URL names the reported uid.
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("inform.html?uid=100002"));
    }

    @Test
    public void visitorsAndLikesListsFromTheMePage() throws Exception {
        // Before login, uid 100103 visits and likes 100004, and 100004 likes 100107, so the
        // visitor, fans and liked lists each have an entry.
        Peer.call("visit/user/doVisit", "uid", 100103, "targetUid", 100004);
        Peer.call("user/focus/add", "uid", 100103, "likedUid", 100004);
        Peer.call("user/focus/add", "uid", 100004, "likedUid", 100107);
        // This account receives the visit and the like set up above.
        main = (MainActivity) host.open("13800000004");
        host.tap("我的");
        host.tap("谁看过我");
        assertEquals(VisitorActivity.class, host.current().getClass());
        host.tap("子轩");
        assertEquals(UserInfoActivity.class, host.current().getClass());
        // The visitor row opens the profile with the visitor's uid as targetId.
        assertEquals(100103, host.current().getIntent().getLongExtra("targetId", 0));
        // Two activities are closed, the profile and then the visitor list, to return to the me
        // tab.
        host.current().finish();
        host.settle();
        host.current().finish();
        host.settle();

        host.tap("喜欢我的");
        assertEquals(FansActivity.class, host.current().getClass());
        // The fans list has the user who liked this account, not the one this account likes.
        assertTrue(host.texts().contains("子轩"));
        assertFalse(host.texts().contains("小陈"));
        host.current().finish();
        host.settle();
        host.tap("我喜欢的");
        // The liked list is the reverse: it has only the user this account likes.
        assertTrue(host.texts().contains("小陈"));
        assertFalse(host.texts().contains("子轩"));
    }
}
