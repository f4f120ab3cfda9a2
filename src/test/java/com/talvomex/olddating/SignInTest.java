/*
 * Each test starts signed out at the launch screen, with the PRIVACY preference set and
 * secverify.phone fixing the number that one-key login offers. The tests cover one-key login of an
 * existing account, straight to the main screen. They cover SMS code login with its phone-length
 * check, wrong code, resend countdown and correct code. They also cover password login with a
 * wrong password and a banned account. The last test also scans the request log so the password
 * never appears in a token request's query string.
 */
package com.talvomex.olddating;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.tools.SPUtils;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.StatusCode;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.business.login.activity.AddUserInfoSelectSexActivity;
import com.talvomex.olddating.business.login.activity.LoginActivity;
import com.talvomex.olddating.business.login.activity.PswLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key login of a known number, SMS code login, password login. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        SPUtils.getInstance().put("PRIVACY", true);
        AuthModel.get().logout();
        System.setProperty("secverify.phone", "13800000004");
        host.launch();
    }

    @Test
    public void oneKeyLoginOfAKnownNumber_opensMain() {
        // The launch screen shows the configured number masked, keeping its first three and last
        // four digits.
        assertTrue(host.texts().contains("138****0004"));
        host.tap("本机号码一键登录");
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(100004, AuthModel.get().getCurrentUid());
        // The IM side must be signed in as well as the app account.
        assertEquals(StatusCode.LOGINED, NimCore.status);
        // An existing account must go straight to the main screen and skip the sex-picking sign-up
        // step.
        assertFalse(host.started.contains(AddUserInfoSelectSexActivity.class));
    }

    @Test
    public void smsCodeLogin_checksThePhone_andTheCode() throws Exception {
        host.tap("其他手机号登录");
        assertEquals(LoginActivity.class, host.current().getClass());
        EditText phone = host.current().findViewById(R.id.et_phone);
        // Ten digits must be refused with a toast; the eleven-digit number is then accepted and a
        // code is sent.
        phone.setText("1390000000");
        host.tap("获取验证码");
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000002");
        host.tap("获取验证码");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // While the countdown runs, the resend label reads as seconds followed by s, for example
        // 59s.
        assertTrue(((TextView) host.current().findViewById(R.id.tv_again)).getText().toString().matches("\\d+s"));
        EditText input = (EditText) ((ViewGroup) host.current().findViewById(R.id.gpv_code)).getChildAt(0);
        // Enters "11111" when the real code is "00000" and "00000" otherwise, so the wrong entry
        // can never match by chance.
        input.setText(code().equals("00000") ? "11111" : "00000");
        host.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Going back and forward again during the countdown must not send a new code; the toast
        // gives the seconds left instead.
        host.tap("上一步");
        host.tap("下一步");
        assertTrue(ShadowToast.getTextOfLatestToast().matches("\\d+后可重发"));
        // after the countdown a new code can be asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        host.tap("下一步");
        // The same input field is filled with the newest code the server sent to this number.
        input.setText(code());
        host.settle();
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(100102, AuthModel.get().getCurrentUid());
    }

    /**
     * Host.smsCode declares InterruptedException, which this helper passes on to the test methods.
     */
    private static String code() throws InterruptedException {
        return Host.smsCode("13900000002");
    }

    @Test
    public void passwordLogin_refusesAWrongPassword_andABannedAccount() {
        host.tap("密码登录");
        assertEquals(PswLoginActivity.class, host.current().getClass());
        EditText phone = host.current().findViewById(R.id.et_phone);
        EditText password = host.current().findViewById(R.id.et_psw);
        phone.setText("13900000001");
        // A wrong password must be refused first; a banned number with another password must show
        // the server's reason and stay on the password screen.
        password.setText("654321");
        host.tap("登录");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000099");
        password.setText("123456");
        host.tap("登录");
        assertEquals("发布违规内容", ShadowToast.getTextOfLatestToast());
        assertEquals(PswLoginActivity.class, host.current().getClass());
        // Only the phone is changed here; the password field still holds the last password
        // entered.
        phone.setText("13900000001");
        host.tap("登录");
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(100101, AuthModel.get().getCurrentUid());
        // the password goes in the request's body, not in its address, which the request log shows
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("oauth/token?") && item.msg.contains("password="));
        }
    }
}
