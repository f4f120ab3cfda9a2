/*
 * Tests the album and the voice intro from the me tab: a photo is uploaded, viewed, saved and
 * deleted, and the seeded recording is deleted and then replaced by a new one. Files are written
 * to the cache directory and handed to the app through host.pickMedia. The recording length is
 * measured in real time.
 */
package com.talvomex.olddating;

import android.widget.GridView;
import android.widget.TextView;

import com.talvomex.core.circle.UserAttachInfo;
import com.talvomex.olddating.audio.AudioRecordActivity;
import com.talvomex.olddating.circle.PreviewPhotoActivity;
import com.talvomex.olddating.voice.MyVoiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Album photos, voice intro. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Each test gets a fresh host on the me tab of the same account.
     */
    private Host host;

    @Before
    public void setUp() throws Exception {
        Host.server();
        host = new Host();
        host.open("13800000001");
        host.tap("我的");
    }

    @Test
    public void aPhotoIsAdded_viewedAndSaved_thenDeleted() throws Exception {
        host.tap("编辑资料");
        host.tap("管理相册");
        GridView grid = host.current().findViewById(R.id.gridView);
        assertEquals(3, grid.getCount()); // two seed photos and the add cell
        File image = new File(host.current().getCacheDir(), "photo.png");
        // This small file in the cache directory is the image the picker returns.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        // While there are two photos, the third cell is the add cell.
        host.tap("iv_pic#3");
        host.pickMedia("image/png", image);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The grid now has four cells: three photos and the add cell.
        assertEquals(4, grid.getCount());

        host.tap("iv_pic#1");
        host.tap("查看大图");
        assertEquals(PreviewPhotoActivity.class, host.current().getClass());
        // The preview opens on the first of the three photos.
        assertTrue(host.texts().contains("1/3"));
        host.tap(R.id.img_save);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        host.current().onBackPressed();
        host.settle();

        // The third cell is now the uploaded photo, and deleting it brings the grid back to three
        // cells.
        host.tap("iv_pic#3");
        host.tap("删除");
        assertEquals(3, grid.getCount());
    }

    @Test
    public void myVoiceIsDeleted_thenANewOneIsRecordedAndUploaded() throws Exception {
        host.tap("我的录音");
        MyVoiceActivity voice = (MyVoiceActivity) host.current();
        // 00:08 is the length of the seeded recording.
        assertTrue(host.texts().contains("00:08"));
        host.tap("删除");
        host.tap("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.texts().contains("还没有录音，点击录制"));

        // the system asks for the microphone; allowing it goes on to the recorder
        host.tap("还没有录音，点击录制");
        host.allow();
        AudioRecordActivity record = (AudioRecordActivity) host.current();

        Host.likeADevice();
        host.tap(R.id.iv_record);
        host.tap(R.id.iv_stop_record);
        // Stopping right after starting falls under the 5-second minimum, so the recording is
        // refused.
        assertEquals("录音不能低于5秒哦~", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.iv_record);
        // The wait is real time, so the chronometer reads at least 6 and passes the 5-second
        // minimum.
        Thread.sleep(6000);
        host.tap(R.id.iv_stop_record);
        assertEquals("录制完成", ShadowToast.getTextOfLatestToast());
        // The chronometer text, for example 6s, becomes 6 once the s is removed.
        String seconds = ((TextView) record.findViewById(R.id.tv_chronometer)).getText().toString().replace("s", "");
        assertTrue(seconds, Integer.parseInt(seconds) >= 6);
        host.tap("保存");
        assertTrue(record.isDestroyed());
        // The list shows 00:0 followed by the seconds, which matches only while the recording is
        // under 10 seconds; 6 becomes 00:06.
        assertTrue(host.texts().contains("00:0" + seconds));
        // MyVoiceActivity's result intent carries the uploaded attachment, whose URL must lie
        // under the server's file path.
        String url = ((UserAttachInfo) shadowOf(voice).getResultIntent().getSerializableExtra(MyVoiceActivity.ATTACH_KEY)).getAttachmentUrl();
        assertTrue(url, url.startsWith(Host.server() + "file/"));
    }
}
