/*
 * Tests two face-verification routes. The first starts from MainActivity's certification prompt:
 * the test confirms it, reaches CommonWebViewActivity, and calls the page's JS bridge with a name
 * and ID number. It then waits for LivenessActivity to finish and checks the cached certified flag
 * and whether the prompt is still showing. The second starts from the my page: the test calls the
 * bridge's openFaceLiveness with and without a token, then checks the cached security mode and the
 * user record on the server.
 */
package com.talvomex.olddating;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.talvomex.core.auth.UserModel;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.home.widget.AuthenticationDialog;

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Face verification from the certification prompt's page (CLLC) and the RPVerify page. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
    private Host host;

    @Before
    public void setUp() throws Exception {
        Host.server();
        // Camera permission is granted before each test, since both routes end in a liveness
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = new Host();
    }

    @Test
    public void thePromptsPageRunsTheLivenessCheck_aValidIdPasses_andThePromptCloses() {
        host.signIn("13800000003");
        host.launch();
        prompt().findViewById(R.id.tv_ok).performClick();
        host.settle();
        Activity web = host.current();
        assertEquals(CommonWebViewActivity.class, web.getClass());
        WebTest.bridge(web).openFaceLivenessFromChuanglan(
                "{\"username\":\"安然\",\"identityNumber\":\"11010519491231002X\",\"bussType\":1}");
        host.settle();
        assertEquals(LivenessActivity.class, host.current().getClass());
        Activity liveness = host.current();
        waitFinished(liveness);
        assertTrue(UserModel.get().getCacheLoginUserInfo().isCertified());
        assertFalse(prompt().isShowing());
    }

    @Test
    public void aWrongIdNumberFails_withTheCheckersAnswer_andThePromptStays() {
        host.signIn("13800000004");
        host.launch();
        prompt().findViewById(R.id.tv_ok).performClick();
        host.settle();
        WebTest.bridge(host.current()).openFaceLivenessFromChuanglan(
                "{\"username\":\"糖糖\",\"identityNumber\":\"110105194912310021\",\"bussType\":1}");
        host.settle();
        waitFinished(host.current());
        // For the unknown ID number the checker's answer comes back as a toast. The cached user
        // stays uncertified, so the prompt remains on screen.
        assertEquals("查无此身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(UserModel.get().getCacheLoginUserInfo().isCertified());
        assertTrue(prompt().isShowing());
    }

    @Test
    public void theVerifyPageOfMyPageNeedsAToken_andAPassedCheckIsSentToTheServer() throws Exception {
        host.open("13900000002");
        host.tap("我的");
        host.tap("真人认证");
        Activity web = host.current();
        WebTest.bridge(web).openFaceLiveness("{\"bussType\":2}");
        // A call without a token is refused with a toast; only the following call, which carries a
        // token, goes through and finishes the page.
        assertEquals("缺少参数", ShadowToast.getTextOfLatestToast());
        WebTest.bridge(web).openFaceLiveness("{\"token\":\"t1\",\"bussType\":2}");
        host.settle();
        assertTrue(web.isFinishing());
        assertEquals(2, UserModel.get().getCacheLoginUserInfo().getSecurityMode());
        // Reads user 100102 straight from the test server, so the certification is confirmed as
        // saved there and not only in the local cache. The \A delimiter makes Scanner return the
        // whole body as one token.
        String me = new Scanner(new URL(Host.server() + "user/get?uid=100102").openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(me, me.contains("\"isCertified\":true"));
    }

    /** The certification prompt that MainActivity shows an uncertified woman. */
    private static AuthenticationDialog prompt() {
        // getShownDialogs lists every dialog shown so far, so reduce keeps the last
        // AuthenticationDialog. If none was shown, get() throws NoSuchElementException.
        return (AuthenticationDialog) ShadowDialog.getShownDialogs().stream()
                .filter(AuthenticationDialog.class::isInstance).reduce((a, b) -> b).get();
    }

    /** Lets the motions pass on the main looper's clock (1.5 s each) until the screen ends. */
    private void waitFinished(Activity activity) {
        // Wall time caps the loop at 30 seconds, so a screen that never finishes stops it. Each
        // pass moves the main looper's clock 500 ms ahead, so three passes cover one 1.5 s motion.
        for (long end = System.currentTimeMillis() + 30_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            host.settle();
        }
        // One last settle after the loop lets work queued by the finishing screen run before the
        // caller's assertions.
        host.settle();
    }
}
