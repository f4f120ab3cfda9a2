/*
 * Drives the profile editor through the app's own screens against the server started by
 * Host.server(), signing in one account and opening the editor from the Me tab before each test.
 * One test edits and saves fields, then checks the cached login user and the Me page. Another
 * checks the save check on an empty field and the unsaved-changes prompt on back. The last uploads
 * an avatar and requires its URL to serve the same bytes. The view and getString helpers read from
 * whatever activity Host reports as current, so they only work after the tap that opened that
 * screen.
 */
package com.talvomex.olddating;

import android.view.View;
import android.widget.EditText;

import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.olddating.circle.EditUserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Edit my profile, album photos. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Host host;

    /**
     * Every test starts already on EditUserInfoActivity; the assertion fails at once if the taps
     * from the Me tab did not land there.
     */
    @Before
    public void setUp() throws Exception {
        Host.server();
        host = new Host();
        host.open("13800000001");
        host.tap("我的");
        host.tap("编辑资料");
        assertEquals(EditUserInfoActivity.class, host.current().getClass());
    }

    @Test
    public void anEditIsSaved_andTheMePageShowsIt() {
        assertTrue(host.texts().containsAll(Arrays.asList("晓雯", "1998-03-12", "单身", "163cm", "本科")));
        this.<EditText>view(R.id.et_nick).setText("晓雯雯");
        host.tap(R.id.et_marry);
        // Tapping the marital-status field opens a picker and index 1 is chosen; the saved value
        // is compared with index 1 of marry_state_list, so the test holds whatever text that array
        // holds.
        host.pick(1);
        host.tap(R.id.tv_save);
        assertEquals("保存用户信息成功", ShadowToast.getTextOfLatestToast());
        // The save is checked through UserModel's cached login user rather than the screen, so the
        // cache must have been updated as well.
        UserInfo saved = UserModel.get().getCacheLoginUserInfo();
        assertEquals("晓雯雯", saved.getNick());
        assertEquals(getString(R.array.marry_state_list, 1), saved.getMaritalStatus());
        // the birthday went out as text and comes back as the same day
        assertEquals("1998-03-12", new java.text.SimpleDateFormat("yyyy-MM-dd").format(saved.getBirth()));
        // nothing left unsaved: back leaves without asking
        host.current().onBackPressed();
        // settle lets queued main-thread work run, so the Me page is showing before its texts are
        // read.
        host.settle();
        assertTrue(host.texts().contains("晓雯雯"));
    }

    @Test
    public void leavingWithChangesAsks_andNotSavingKeepsTheServerAsItWas() {
        // An empty declaration must be refused at save with a toast, before the real edit is made
        // and left unsaved.
        this.<EditText>view(R.id.et_sign).setText("");
        host.tap(R.id.tv_save);
        assertEquals("请填写真爱宣言", ShadowToast.getTextOfLatestToast());
        this.<EditText>view(R.id.et_sign).setText("想找个人一起散步");
        host.current().onBackPressed();
        host.settle();
        assertTrue(host.texts().contains("是否保存修改"));
        host.tap("不保存");
        // Choosing not to save must bring back the earlier declaration, which shows the server
        // copy was not changed.
        assertTrue(host.texts().contains("喜欢旅行和猫"));
    }

    @Test
    public void aNewAvatarIsUploaded_andTheProfileUsesItsUrl() throws Exception {
        File image = new File(host.current().getCacheDir(), "avatar.png");
        // The first four bytes are the PNG signature's start and the rest are arbitrary; they only
        // need to come back unchanged from the server.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        host.tap(R.id.iv_avater);
        host.pickMedia("image/png", image);
        assertEquals("资料审核中，通过后其他用户可查看", ShadowToast.getTextOfLatestToast());
        String avatar = UserModel.get().getCacheLoginUserInfo().getAvatar();
        // The URL is passed as the failure message, and it must point under the test server's
        // file/ path.
        assertTrue(avatar, avatar.startsWith(Host.server() + "file/"));
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /**
     * The generic return lets callers write this.<EditText>view(id); a view of another type fails
     * with ClassCastException at the call site.
     */
    private <T extends View> T view(int id) {
        return host.current().findViewById(id);
    }

    /**
     * Reads one entry of a string-array resource from the current activity, so stored values can
     * be compared with the app's own labels.
     */
    private String getString(int array, int index) {
        return host.current().getResources().getStringArray(array)[index];
    }
}
