/*
 * Signs up new accounts through the launch screen: one-key login of unused numbers followed by the
 * add-info steps, and WeChat login of a new openid as a woman who must upload an avatar. It also
 * checks that a register refused by the server shows its message. Every test logs out first, and
 * tearDown finishes all activities Host opened so the next test starts clean. The launch helper
 * sets secverify.phone, which decides the number one-key login uses, before launching.
 */
package com.talvomex.olddating;

import android.Manifest;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.StatusCode;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.event.LoginEvent;
import com.talvomex.olddating.business.login.activity.AddUserInfoSelectSexActivity;
import com.talvomex.olddating.business.login.activity.AddUserInfoUpPicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key login of a new number, WeChat login of a new user, the sign-up that follows. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        Host.server();
        SPUtils.getInstance().put("PRIVACY", true);
        AuthModel.get().logout();
    }

    @After
    public void tearDown() {
        // Finishes every activity opened through this Host so none stays open into the next test.
        host.finishAll();
    }

    private void launch(String phone) {
        System.setProperty("secverify.phone", phone);
        host.launch();
    }

    @Test
    public void oneKeyLoginOfANewNumber_signsUpAMan_withoutAvatar() throws Exception {
        launch("17000000031");
        host.tap("本机号码一键登录");
        // A new number reaches AddUserInfoSelectSexActivity only after the login finishes, so the
        // test polls instead of asserting at once.
        Peer.until(host, () -> host.current() instanceof AddUserInfoSelectSexActivity);
        // The default sex is kept and the photo step is skipped, which the server's record must
        // show as gender 1.
        host.tap("下一步");
        ((EditText) host.current().findViewById(R.id.et_nick)).setText("阿明");
        host.tap("下一步");
        host.tap("跳过");
        assertEquals(MainActivity.class, host.current().getClass());
        // The result is checked against the server's user record, not the app's cache.
        JsonObject me = Peer.call("user/get", "uid", AuthModel.get().getCurrentUid()).getAsJsonObject();
        assertEquals("17000000031", me.get("phone").getAsString());
        assertEquals("阿明", me.get("nick").getAsString());
        assertEquals(1, me.get("gender").getAsInt());
    }

    @Test
    public void leavingThePhotoStepAndComingBack_logsInOnce() {
        List<LoginEvent> logins = new ArrayList<>();
        // Subscribed before launch, so every LoginEvent posted during the whole flow is counted.
        RxBus.get().toFlowable(LoginEvent.class).subscribe(logins::add);
        launch("17000000034");
        host.tap("本机号码一键登录");
        Peer.until(host, () -> host.current() instanceof AddUserInfoSelectSexActivity);
        host.tap("下一步");
        ((EditText) host.current().findViewById(R.id.et_nick)).setText("阿强");
        host.tap("下一步");
        // Going back from the photo step and forward again must still post exactly one LoginEvent.
        host.back();
        host.tap("下一步");
        host.tap("跳过");
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(1, logins.size());
    }

    @Test
    public void weChatLoginOfANewUser_signsUpAWoman_whoMustUploadAnAvatar() throws Exception {
        // The system property gives WeChat login a new openid; it is reused by the second login at
        // the end.
        System.setProperty("sharesdk.openid", "wx-new-woman");
        launch("17000000033");
        host.tap("微信登录");
        Peer.until(host, () -> host.current() instanceof AddUserInfoSelectSexActivity);
        // signed in at the IM too, before the sign-up
        assertEquals(StatusCode.LOGINED, NimCore.status);
        host.tap("女");
        host.tap("下一步");
        host.tap("确定");
        ((EditText) host.current().findViewById(R.id.et_nick)).setText("小雅");
        host.tap("下一步");
        // A woman must not be offered skip, and next stays unclickable until a photo is chosen.
        assertFalse(host.texts().contains("跳过"));
        assertFalse(host.current().findViewById(R.id.btn_next).isClickable());

        // Storage permissions are granted just before the album picker is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap(R.id.iv_pic);
        host.tap("相册上传");
        assertEquals(host.started.toString(), PictureSelectorWeChatStyleActivity.class, host.current().getClass());
        // the picker's user picks a photo, which it crops
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG is written with Bitmap; only its length is compared with the downloaded
            // avatar.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.pickMedia("image/png", photo);
        host.tap("下一步");
        Peer.until(host, () -> host.current() instanceof MainActivity);
        JsonObject me = Peer.call("user/get", "uid", AuthModel.get().getCurrentUid()).getAsJsonObject();
        assertEquals(2, me.get("gender").getAsInt());
        // The avatar URL must point at the test server and download to as many bytes as the chosen
        // file.
        assertTrue(me.get("avatar").getAsString(), me.get("avatar").getAsString().startsWith(Host.server()));
        try (InputStream in = new URL(me.get("avatar").getAsString()).openStream()) {
            assertEquals(photo.length(), in.readAllBytes().length);
        }

        // the next WeChat login goes straight to the main screen
        AuthModel.get().logout();
        // A new Host with the same openid must go straight to the main screen as the same uid.
        Host again = new Host();
        again.launch();
        again.tap("微信登录");
        Peer.until(again, () -> again.current() instanceof MainActivity);
        assertEquals(me.get("uid").getAsLong(), AuthModel.get().getCurrentUid());
    }

    @Test
    public void aRefusedRegister_showsTheServersAnswer_andClosesTheProgress() {
        launch("17000000032");
        host.tap("本机号码一键登录");
        host.tap("下一步");
        ((EditText) host.current().findViewById(R.id.et_nick)).setText("阿亮");
        host.tap("下一步");
        // Switching the stored uid to 999999 before skip makes the register request refer to
        // another user. The screen must stay on the photo step, show the server's message and
        // close its progress text.
        AuthModel.get().getCurrentAccountInfo().setUid(999999);
        host.tap("跳过");
        assertEquals(AddUserInfoUpPicActivity.class, host.current().getClass());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(host.texts().contains("请稍后..."));
    }
}
