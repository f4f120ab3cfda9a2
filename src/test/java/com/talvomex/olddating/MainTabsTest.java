/*
 * Drives MainActivity's tabs and the prompts that follow login, with Peer or raw Peer.call
 * requests setting up server and IM state before the app starts. The tab test checks which
 * fragment is visible by its tag and that a RouterHandler route reuses the running activity. The
 * prompt tests find dialogs with showing, read their text with texts, and find a page's WebView so
 * they can call its JavaScript bridge directly. The stored recommend_user_time is written before
 * each launch whose result depends on whether the recommendation dialog appears.
 */
package com.talvomex.olddating;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;
import com.talvomex.core.event.SayHiEvent;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.common.webview.JSInterface;
import com.talvomex.olddating.common.webview.RouterHandler;
import com.talvomex.olddating.home.fragment.HomeFragment;
import com.talvomex.olddating.home.fragment.MeFragment;
import com.talvomex.olddating.home.fragment.MsgFragment;
import com.talvomex.olddating.home.widget.AuthenticationDialog;
import com.talvomex.olddating.home.widget.DailyTasksDialog;
import com.talvomex.olddating.home.widget.NewUserPackDialog;
import com.talvomex.olddating.home.widget.RecommendUserDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main tabs, the prompts after login. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    @Test
    public void tabsSwitch_jumpMsgOpensMessages_andTheBadgeCountsUnread() throws Exception {
        // another account writes first, so the IM has one unread message at login
        JsonObject login = Peer.call("oauth/token", "grant_type", "password", "username", "13900000003",
                "password", com.bravatro.xchat_android_library.utils.codec.DESUtils.DESAndBase64("123456"))
                .getAsJsonObject();
        // The sid returned by nim/login names this IM session, and nim/send needs it to send as
        // that account.
        String sid = Peer.call("nim/login", "account", login.get("uid").getAsLong(), "token",
                login.get("netEaseToken").getAsString()).getAsJsonObject().get("sid").getAsString();
        // The message must exist before the host signs in, so the badge already reads 1 at its
        // first layout.
        Peer.call("nim/send", "sid", sid, "to", "100004", "msgType", "text", "content", "你好");
        Host host = new Host();
        MainActivity main = (MainActivity) host.open("13800000004");
        ViewGroup tabs = main.findViewById(R.id.main_tab_layout);
        // The badge is taken as the second child of the second tab, so changing the tab layout's
        // child order breaks this lookup.
        TextView badge = (TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1);
        assertEquals("1", badge.getText().toString());
        assertTrue(badge.isShown());
        assertTrue(visible(main, HomeFragment.TAG));

        host.tap("消息");
        host.tap("确定"); // the overlay permission prompt of the message tab
        assertTrue(visible(main, MsgFragment.TAG));
        assertFalse(visible(main, HomeFragment.TAG));
        host.tap("我的");
        assertTrue(visible(main, MeFragment.TAG));
        assertTrue(host.texts().contains("糖糖"));

        // a web page's route to the message tab reaches the running MainActivity with "jump_msg"
        RouterHandler.handle(main, RouterHandler.TAB_MESSAGE, "");
        // Settling lets the intent sent by the route reach the activity before the fragments are
        // checked.
        host.settle();
        // The same instance stays current, so the route switched tabs inside the running activity
        // instead of starting another one.
        assertEquals(main, host.current());
        assertTrue(visible(main, MsgFragment.TAG));
        assertFalse(visible(main, MeFragment.TAG));
        host.tap("首页");
        assertTrue(visible(main, HomeFragment.TAG));
    }

    @Test
    public void prompts_recommendSaysHi_thenDailyTasks_andThePackIsTakenOnce() throws Exception {
        // The peer is created first so that its polling thread is already collecting IM events
        // when the greeting arrives.
        Peer picked = new Peer("13800000008");
        List<String> hi = new ArrayList<>();
        // The subscription is made before launch, and hi gathers the target uids of every
        // SayHiEvent posted afterwards, across events.
        RxBus.get().toFlowable(SayHiEvent.class).subscribe(e -> hi.addAll(e.getTargetUids()));
        // A stored time of 0 lets the recommendation dialog appear at this launch, while the third
        // test stores the current time to keep it away.
        SPUtils.getInstance().put("recommend_user_time", 0L);
        Host host = new Host();
        host.signIn("13900000002");
        host.launch();
        RecommendUserDialog recommend = showing(host, RecommendUserDialog.class);
        List<String> names = texts(recommend);
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("晓雯", "小鹿", "一一")));
        assertFalse(names.contains("违规用户"));
        assertNull(showing(host, AuthenticationDialog.class)); // a man is not asked to certify

        NewUserPackDialog pack = showing(host, NewUserPackDialog.class);
        assertTrue(texts(pack).contains("登录就送100钻石"));
        pack.findViewById(R.id.btn_get).performClick();
        host.settle();
        assertEquals("领取新人礼包成功", ShadowToast.getTextOfLatestToast());
        assertFalse(pack.isShowing());

        // every one is picked at first; a tap unpicks one
        androidx.recyclerview.widget.RecyclerView users = recommend.findViewById(R.id.rv_users);
        // Every user starts out picked, so clicking the first row removes exactly one uid from the
        // greeting.
        users.getChildAt(0).performClick();
        recommend.findViewById(R.id.tv_say_hi).performClick();
        host.settle();
        // Seven uids remain after the one row is unpicked, which means the dialog offered eight
        // users.
        assertEquals(7, hi.size());
        // await keeps settling the app, up to the 15-second limit of Peer.until, until the peer's
        // IM events contain the greeting text.
        assertTrue(picked.await(host, e -> e.toString().contains("向你打了招呼")) != null);
        assertFalse(recommend.isShowing());
        DailyTasksDialog tasks = showing(host, DailyTasksDialog.class);
        WebView page = tasks.findViewById(R.id.webview);
        // The page URL carries gender=1 for this account, the same account that is not asked to
        // certify.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("award.html?gender=1"));
        assertTrue(shadowOf(page).getJavascriptInterface("androidJsObj") instanceof JSInterface);

        // the same day: no recommendations again, and the pack is gone
        Host later = new Host();
        later.launch();
        assertNull(showing(later, RecommendUserDialog.class));
        assertNull(showing(later, NewUserPackDialog.class));
        assertTrue(showing(later, DailyTasksDialog.class) != null);
    }

    @Test
    public void anUncertifiedWomanIsPrompted_andPassingTheFaceCheckClosesIt() {
        // Storing the current time keeps the recommendation dialog from showing, so only the
        // certification prompt is tested.
        SPUtils.getInstance().put("recommend_user_time", System.currentTimeMillis());
        Host host = new Host();
        host.signIn("13800000003");
        host.launch();
        AuthenticationDialog prompt = showing(host, AuthenticationDialog.class);
        prompt.findViewById(R.id.tv_ok).performClick();
        host.settle();
        assertEquals(CommonWebViewActivity.class, host.current().getClass());
        // The prompt stays open behind the web page and closes only when the face check reports
        // back.
        assertTrue(prompt.isShowing());
        // the page asks for the face check, which passes
        WebView page = findWebView((ViewGroup) host.current().getWindow().getDecorView());
        ((JSInterface) shadowOf(page).getJavascriptInterface("androidJsObj")).openFaceLiveness("{\"token\":\"t1\"}");
        // Settling lets the result of the bridge call reach the dialog.
        host.settle();
        assertFalse(prompt.isShowing());
    }

    /**
     * A fragment that was added but is hidden is found by its tag but is not visible, so both
     * checks are needed.
     */
    static boolean visible(MainActivity main, String tag) {
        FragmentManager fm = main.getSupportFragmentManager();
        return fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).isVisible();
    }

    /** The showing dialog of this type over the current activity (earlier tests' activities linger). */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T showing(Host host, Class<T> type) {
        // Dialogs shown during earlier tests are still listed, so each one is tested against the
        // current activity.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            // The walk unwraps context wrappers until it reaches the current activity or a context
            // that is not a wrapper; a dialog whose chain never meets the activity does not match.
            while (c instanceof android.content.ContextWrapper && c != host.current()) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            // The first dialog that matches is returned; the result is null when none is showing.
            if (type.isInstance(d) && d.isShowing() && c == host.current()) {
                return (T) d;
            }
        }
        return null;
    }

    /**
     * The texts are collected depth first in child order, and EditText and Button values are
     * included because they are TextViews.
     */
    private static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View v, List<String> out) {
        // A TextView is recorded without descending further; any other view that is not a
        // ViewGroup adds nothing.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * This returns the first WebView found depth first in child order.
     */
    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            // WebView is itself a ViewGroup, so it is tested first and returned instead of being
            // searched inside.
            WebView found = v instanceof WebView ? (WebView) v
                    : v instanceof ViewGroup ? findWebView((ViewGroup) v) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
