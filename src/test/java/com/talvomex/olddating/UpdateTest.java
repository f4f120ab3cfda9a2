/*
 * Checks the update dialog that MainActivity shows under the tag ErbanUpdateDialog after a
 * signed-in launch. The seed account passed to signIn decides which update that launch gets. A
 * test can also show its own AppUpdateDialog after cancelling the launch one. The tests click the
 * dialog's buttons and read its texts and visibilities through updateDialog and text. They drive
 * the app forward with host.settle, or with Peer.until where the result comes later.
 */
package com.talvomex.olddating;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.pelridor.erban.upgrade.NewestVersionInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update dialog at MainActivity's start, the download, MD5 check and install intent. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
        Host.likeADevice();
        // Storage permissions are granted before each test because the in-app download leaves its
        // package in the external cache directory, where the first test looks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void downloadInApp_passesTheMd5Check_andAsksToInstall_aChangedFileIsRefused() throws Exception {
        Host host = new Host();
        host.signIn("13800000001");
        View dialog = updateDialog(host.launch());
        assertEquals("1.0.1", text(dialog, R.id.tv_version));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        dialog.findViewById(R.id.btn_download_in_app).performClick();
        // A single settle is not enough here: the test waits until the install intent has reached
        // toOtherApps, which happens only after the download completes.
        Peer.until(host, () -> !host.toOtherApps.isEmpty());
        Intent install = host.toOtherApps.get(0);
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent carries a content URI under the app's FileProvider authority, not a
        // plain file path.
        assertEquals("com.talvomex.olddating.fileprovider", install.getData().getAuthority());
        assertEquals("立即安装", text(dialog, R.id.btn_download_in_app));

        // the finished package changed on disk: "立即安装" checks it again and refuses it
        File apk = RuntimeEnvironment.getApplication().getExternalCacheDir().listFiles((d, n) -> n.endsWith(".apk"))[0];
        // Overwriting the package with three bytes changes its MD5, so the next click must check
        // it again. That check deletes the file and switches the button to the retry label.
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        dialog.findViewById(R.id.btn_download_in_app).performClick();
        host.settle();
        assertEquals("重新下载", text(dialog, R.id.btn_download_in_app));
        assertFalse(apk.exists());
    }

    @Test
    public void aForcedUpdateHidesClose() {
        Host host = new Host();
        host.signIn("13800000003");
        AppCompatActivity main = (AppCompatActivity) host.launch();
        // The update shown at launch is cancelled first, and the assertion confirms it is gone.
        // After that, the later tag lookup can only find the dialog this test shows by hand.
        updateDialog(main).findViewById(R.id.btn_cancel).performClick();
        host.settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ErbanUpdateDialog"));
        NewestVersionInfo info = new NewestVersionInfo();
        info.setStatus(NewestVersionInfo.STATUS_FORCE_UPDATE);
        AppUpdateDialog forced = new AppUpdateDialog();
        forced.setNewestVersionInfo(info);
        // The forced case is built by hand with STATUS_FORCE_UPDATE instead of coming from the
        // server. That updateDialog then finds it shows that show() registers it under the
        // ErbanUpdateDialog tag.
        forced.show(main.getSupportFragmentManager());
        host.settle();
        View dialog = updateDialog(main);
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close_dialog).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void aFailedDownloadCanBeRetriedOrClosed() throws Exception {
        Host host = new Host();
        host.signIn("13800000001");
        AppCompatActivity main = (AppCompatActivity) host.launch();
        updateDialog(main).findViewById(R.id.btn_cancel).performClick();
        host.settle();
        NewestVersionInfo info = new NewestVersionInfo();
        info.setStatus(NewestVersionInfo.STATUS_RECOMMEND_UPDATE);
        // The download link is a path under the test server's base URL that Host.server() returns.
        // The test expects the download from it to end in the retry state.
        info.setDownloadLink(Host.server() + "file/none.apk");
        AppUpdateDialog failing = new AppUpdateDialog();
        failing.setNewestVersionInfo(info);
        failing.show(main.getSupportFragmentManager());
        host.settle();
        View dialog = updateDialog(main);
        dialog.findViewById(R.id.btn_download_in_app).performClick();
        Peer.until(host, () -> "重新下载".equals(text(dialog, R.id.btn_download_in_app)));
        // After the failure the button is enabled again and cancel stays visible, so a recommended
        // update can be either retried or closed.
        assertTrue(dialog.findViewById(R.id.btn_download_in_app).isEnabled());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
    }

    /**
     * Returns the decor view of the dialog fragment tagged ErbanUpdateDialog. When no such
     * fragment is attached, findFragmentByTag gives null and the chained call throws
     * NullPointerException, so a missing dialog fails the test.
     */
    static View updateDialog(Activity main) {
        return ((DialogFragment) ((AppCompatActivity) main).getSupportFragmentManager()
                .findFragmentByTag("ErbanUpdateDialog")).getDialog().getWindow().getDecorView();
    }

    /**
     * Works for a TextView or any subclass such as a Button; any other view type throws
     * ClassCastException.
     */
    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
