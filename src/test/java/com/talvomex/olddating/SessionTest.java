/*
 * Checks what a launch does with a stored session. A valid session must get a new ticket, stay
 * signed in and show the main screen's post-login dialogs. An access token the server does not
 * know must lead to the login screen with the ticket unchanged. A code login of an account without
 * a nickname must still get a new ticket at launch and then reach the login screen. The PRIVACY
 * preference is set to true before every test.
 */
package com.talvomex.olddating;

import com.luck.picture.lib.tools.SPUtils;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.business.login.PreVerifyLoginActivity;
import com.talvomex.olddating.home.widget.DailyTasksDialog;
import com.talvomex.olddating.home.widget.RecommendUserDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The session is resumed at start, or the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        SPUtils.getInstance().put("PRIVACY", true);
    }

    @Test
    public void aStoredSessionGetsANewTicket_andSignsIn() {
        host.signIn("13800000002");
        // The ticket is recorded before launch so the test can show that launch replaced it.
        String ticket = AuthModel.get().getTicket();
        host.launch();
        assertNotEquals(ticket, AuthModel.get().getTicket());
        assertFalse(host.started.contains(PreVerifyLoginActivity.class));
        // LoginEvent reached MainActivity: its post-login prompts show
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof RecommendUserDialog || d instanceof DailyTasksDialog));
    }

    @Test
    public void anUnknownAccessToken_opensTheLoginScreen() {
        host.signIn("13800000003");
        String ticket = AuthModel.get().getTicket();
        // Replaces the stored access token with one the server never issued.
        AuthModel.get().getCurrentAccountInfo().setAccess_token("stale");
        host.launch();
        // host.started lists started activity classes in order; the third one started must be the
        // login screen.
        assertEquals(PreVerifyLoginActivity.class, host.started.get(2));
        assertEquals(ticket, AuthModel.get().getTicket());
    }

    @Test
    public void aSessionWithoutNick_opensTheLoginScreen() throws Exception {
        Peer.call("sms/getCode", "mobile", "17000000021");
        String code = Host.smsCode("17000000021");
        Object[] result = new Object[1];
        // codeLogin is subscribed directly, and the one-element array carries either the value or
        // the error out of the lambdas for Peer.until to poll.
        AuthModel.get().codeLogin("17000000021", code).subscribe(s -> result[0] = s, e -> result[0] = e);
        Peer.until(host, () -> result[0] != null);
        // The login fails with "need nick" but leaves a ticket behind, which the launch below must
        // renew.
        assertEquals("need nick", ((Throwable) result[0]).getMessage());
        String ticket = AuthModel.get().getTicket();
        host.launch();
        assertNotEquals(ticket, AuthModel.get().getTicket());
        assertTrue(host.started.contains(PreVerifyLoginActivity.class));
    }
}
