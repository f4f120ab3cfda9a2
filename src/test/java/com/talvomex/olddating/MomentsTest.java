/*
 * Tests moments: publishing with photos and the length and media checks, a video moment and
 * deletion in my moments, and another user's moments reached from their profile. Moments are
 * either posted through the app's send screen with picked files, or published directly on the
 * server with Peer.call. item reads the list's laid-out rows.
 */
package com.talvomex.olddating;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.olddating.circle.MineCircleActivity;
import com.talvomex.olddating.circle.MoreCirCleActivity;
import com.talvomex.olddating.circle.PreviewPhotoActivity;
import com.talvomex.olddating.circle.PreviewVideoActivity;
import com.talvomex.olddating.circle.SendCircleActivity;
import com.talvomex.olddating.circle.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a moment, my moments and another user's. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {
    /**
     * Each test starts on the me tab of the same account.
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
    public void aMomentIsPublishedWithItsPhotos_andShownInMyMoments() throws Exception {
        host.tap("发布动态");
        // The two files are picked before the send screen is read, so they become its photos.
        host.pickMedia("image/png", image("a.png"), image("b.png"));
        SendCircleActivity send = (SendCircleActivity) host.current();
        EditText content = send.findViewById(R.id.et_content);
        host.tap("发布");
        // Empty text is refused even though photos are attached.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The string is 59 copies of one character, one more than the 58 allowed.
        content.setText(new String(new char[59]).replace('\0', '好'));
        host.tap("发布");
        assertEquals("内容超过58个字", ShadowToast.getTextOfLatestToast());
        content.setText("今天去爬山了");
        host.tap("发布");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish closes the send screen.
        assertTrue(send.isDestroyed());

        host.tap("我的动态");
        assertTrue(host.texts().contains("今天去爬山了"));
        // its first photo opens the preview of both
        item(0).findViewById(R.id.multiImageView).performClick();
        host.settle();
        assertEquals(PreviewPhotoActivity.class, host.current().getClass());
        // Both photos are in the preview, and it opens at the first.
        assertTrue(host.texts().contains("1/2"));
    }

    @Test
    public void aVideoMomentOpensItsPlayer_oneWithoutMediaIsRefused_andMineCanBeDeleted() throws Exception {
        // The same seeded video URL is used as both the video and its cover.
        String video = Host.server() + "file/seed/v.mp4";
        // The moment is published directly on the server for uid 100001, which appears on the me
        // page as this account's ID, so it shows up in my moments.
        Peer.call("moments/publish", "uid", 100001, "text", "一段视频", "video", video, "videoCover", video);
        host.tap("我的动态");
        MineCircleActivity mine = (MineCircleActivity) host.current();
        item(0).findViewById(R.id.multiImageView).performClick();
        host.settle();
        // The video player receives the moment's URL in its intent.
        assertEquals(video, host.current().getIntent().getStringExtra(PreviewVideoActivity.VIDEO_URL_EXTRA_KEY));
        host.current().onBackPressed();
        host.settle();

        host.tap(R.id.tv_send_circle);
        // The pick returns no files, so the moment has text only.
        host.pickMedia("image/png");
        ((EditText) host.current().findViewById(R.id.et_content)).setText("只有文字");
        host.tap("发布");
        assertEquals("请选择照片或者视频", ShadowToast.getTextOfLatestToast());
        host.current().onBackPressed();
        host.settle();
        host.tap("确定"); // 确定取消发布?

        host.tap(R.id.tv_send_circle);
        host.pickMedia("image/png", image("c.png"));
        ((EditText) host.current().findViewById(R.id.et_content)).setText("要删掉的");
        host.tap("发布");
        // After the publish the same MineCircleActivity is current again.
        assertEquals(mine, host.current());
        // the list refreshes itself after its pull-down animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.settle();
        assertTrue(host.texts().contains("要删掉的"));
        item(0).findViewById(R.id.iv_delete).performClick();
        host.settle();
        host.tap("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(host.texts().contains("要删掉的"));
    }

    @Test
    public void anotherUsersMomentsOpenFromTheirProfile() throws Exception {
        // Three moments of uid 100002 are published on the server before that profile opens.
        for (int i = 1; i <= 3; i++) {
            Peer.call("moments/publish", "uid", 100002, "text", "小鹿的动态" + i, "attachments",
                    Host.server() + "file/seed/f2a.png");
        }
        // The profile is opened directly by uid, not through the home grid.
        UserInfoActivity.start(host.current(), 100002);
        host.settle();
        host.tap("查看更多动态");
        assertEquals(MoreCirCleActivity.class, host.current().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("小鹿的动态1", "小鹿的动态3")));
    }

    /**
     * Each file holds its own name's bytes, so files with different names have different content.
     */
    private File image(String name) throws Exception {
        File file = new File(host.current().getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private android.view.View item(int position) {
        RecyclerView list = host.current().findViewById(R.id.rv_circle_list);
        // The row must already be laid out; otherwise the holder is null and this line throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
