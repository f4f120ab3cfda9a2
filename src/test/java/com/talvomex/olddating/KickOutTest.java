/*
 * Checks that a second sign-in of the same account, made through a Peer, ends the app's session
 * with the kick-out toast and exactly one PreVerifyLoginActivity launch, once directly and once
 * after the activity is recreated. Each test waits with Peer.until, which keeps settling the app
 * until the current uid is 0 and fails after 15 seconds, then settles once more so any launch that
 * comes later is counted too.
 */
package com.talvomex.olddating;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.business.login.PreVerifyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A session taken over elsewhere ends with one login screen. */
@RunWith(RobolectricTestRunner.class)
public class KickOutTest {

    @Test
    public void aSignInElsewhere_logsOut_andOpensTheLoginScreenOnce() throws Exception {
        Host.server();
        Host host = new Host();
        host.open("13800000007");
        new Peer("13800000007");
        Peer.until(host, () -> AuthModel.get().getCurrentUid() == 0);
        host.settle();
        assertEquals("您已被踢下线，可能被顶号或封禁", ShadowToast.getTextOfLatestToast());
        assertEquals(1, host.started.stream().filter(PreVerifyLoginActivity.class::equals).count());
    }

    @Test
    public void afterARotation_aSignInElsewhere_stillOpensTheLoginScreenOnce() throws Exception {
        Host.server();
        Host host = new Host();
        host.open("13800000008");
        host.recreate();
        new Peer("13800000008");
        Peer.until(host, () -> AuthModel.get().getCurrentUid() == 0);
        host.settle();
        assertEquals(1, host.started.stream().filter(PreVerifyLoginActivity.class::equals).count());
    }
}
