/*
 * Each test signs in as a seed account and opens the my page, then exercises the web screens
 * reached from it. The JS bridge is fetched through Robolectric's ShadowWebView by the name
 * androidJsObj, and its methods are called directly as a page script would; VerifyTest reuses
 * bridge the same way. Results are read from the WebView's last loaded URL and last evaluated
 * script, from toasts and from the current activity.
 */
package com.talvomex.olddating;

import android.app.Activity;
import android.os.Environment;
import android.webkit.WebView;

import com.talvomex.core.WebUrl;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.common.webview.JSInterface;
import com.talvomex.olddating.home.CustomerServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages from the my page, the JS bridge, its routes and the gift dialog from a page; the customer service chat. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        Host.server();
        host = new Host();
        host.open("13900000001");
        host.tap("我的");
    }

    @Test
    public void aMyPageEntryOpensTheServersPage_andTheBridgeRoutes() throws Exception {
        host.tap("联系客服");
        Activity web = host.current();
        assertEquals(CommonWebViewActivity.class, web.getClass());
        String url = shadowOf(webView(web)).getLastLoadedUrl();
        // The loaded URL must end with the service page path plus the current uid. The test then
        // fetches that URL from the server to check that the page exists and carries the expected
        // title.
        assertTrue(url, url.endsWith("page/service.html?uid=" + AuthModel.get().getCurrentUid()));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("<title>联系客服</title>"));

        JSInterface js = bridge(web);
        assertEquals(String.valueOf(AuthModel.get().getCurrentUid()), js.getUid());
        assertEquals(AuthModel.get().getTicket(), js.getTicket());
        // recording started again releases the first recorder, whose file then stays as it is
        Host.likeADevice();
        js.startRecode();
        Thread.sleep(5);
        js.startRecode();
        File[] wavs = new File(web.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "wewawa").listFiles();
        // Arrays.sort orders the files by path name, and the test takes index 0 as the first
        // recording.
        Arrays.sort(wavs);
        long length = wavs[0].length();
        // 400 ms later the first file's length is unchanged, so nothing is still writing to it.
        Thread.sleep(400);
        assertEquals(length, wavs[0].length());
        // routerType 2 with a uid as routerVal opens that user's UserInfoActivity. The profile is
        // finished again so that the bridge's next calls act from the web page.
        js.jumpAppointPage("{\"routerType\":2,\"routerVal\":\"100002\"}");
        host.settle();
        assertEquals(UserInfoActivity.class, host.current().getClass());
        host.current().finish();
        host.settle();
        // An unknown routerType such as 9 gets a toast instead of a new screen.
        js.jumpAppointPage("{\"routerType\":9}");
        assertEquals("不支持的跳转类型，请升级app再试~", ShadowToast.getTextOfLatestToast());
        js.closeWebView();
        host.settle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void herRankPageSendsHerAGift_andReloadsTheRank() {
        // a man opens a woman's rank page (her profile's entry; my page shows it to women only)
        CommonWebViewActivity.start(host.current(), WebUrl.GUARDLIST + 100001);
        Activity web = host.settle();
        // The gift dialog is opened for user 100001 through the bridge. Sending from it must show
        // a success toast and make the page run reloadRank through evaluated JavaScript.
        bridge(web).openGiftDialog(100001, false);
        host.settle();
        host.tap(R.id.tv_click_send);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:reloadRank()", shadowOf(webView(web)).getLastEvaluatedJavascript());
    }

    /** The customer service chat carries the signed-in user's info. */
    @Test
    public void customerServiceShowsTheUsersInfo() {
        CustomerServiceActivity.start(host.current());
        host.settle();
        assertEquals(CustomerServiceActivity.class, host.current().getClass());
        // Joining all screen texts lets one contains check find both the name line and the phone
        // line.
        String shown = String.join("\n", host.texts());
        assertTrue(shown, shown.contains("real_name: 阿杰") && shown.contains("mobile_phone: 13900000001"));
    }

    private static WebView webView(Activity web) {
        return web.findViewById(R.id.webview);
    }

    /**
     * Package-private so other tests can reuse it. The result is null when no interface was added
     * under androidJsObj.
     */
    static JSInterface bridge(Activity web) {
        return (JSInterface) ((ShadowWebView) shadowOf(webView(web))).getJavascriptInterface("androidJsObj");
    }
}
