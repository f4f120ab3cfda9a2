/*
 * Drives the first-launch privacy dialog through Host. Each test launches, taps the dialog's agree
 * or decline button or one of its two links, then checks the stored PRIVACY flag, MobSDK's policy
 * grant and the activities Host recorded as started. The flag lives in SPUtils rather than in a
 * Host, so within one test a second Host sees what the first one stored.
 */
package com.talvomex.olddating;


import com.luck.picture.lib.tools.SPUtils;
import com.mob.MobSDK;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The privacy terms at the first launch. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
        // The stored flag and the MobSDK grant are both reset before each test, so every test sees
        // the dialog on launch whatever an earlier test agreed to.
        SPUtils.getInstance().put("PRIVACY", false);
        MobSDK.submitPolicyGrantResult(false, null);
    }

    @Test
    public void agreeingStoresIt_andALaterLaunchSkipsTheDialog() {
        Host host = new Host();
        host.launch();
        assertTrue(host.texts().contains("隐私政策与用户协议"));
        assertFalse(MobSDK.isPolicyGranted());
        host.tap("同意");
        assertTrue(SPUtils.getInstance().getBoolean("PRIVACY", false));
        assertTrue(MobSDK.isPolicyGranted());
        assertTrue(host.started.contains(MainActivity.class));

        Host later = new Host();
        later.launch();
        assertFalse(later.texts().contains("隐私政策与用户协议"));
        assertEquals(MainActivity.class, later.started.get(1));
    }

    @Test
    public void decliningClosesEverything_andStoresNothing() {
        Host host = new Host();
        host.launch();
        host.tap("暂不使用");
        assertTrue(host.closed());
        assertFalse(SPUtils.getInstance().getBoolean("PRIVACY", false));
    }

    @Test
    public void bothLinksOpenTheWebPage() {
        Host host = new Host();
        host.launch();
        host.tap("《服务协议》");
        // back() returns to the dialog so the second link can be tapped there; the count of 2
        // means each link started CommonWebViewActivity once.
        host.back();
        host.tap("《隐私政策》");
        assertEquals(2, host.started.stream().filter(CommonWebViewActivity.class::equals).count());
    }
}
