/*
 * Tests the home screen of a signed-in man: the grid of women, the banner, a grid voice clip, the
 * like button and the AudioRandomActivity gallery. setUp opens MainActivity and keeps the grid's
 * RecyclerView and RvHomeAdapter. The adapter's data list is what the tests compare with the
 * server's seed. row() turns a data index into a grid row past the adapter's headers. waitFor runs
 * looper time and real time together for the clip player.
 */
package com.talvomex.olddating;

import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvomex.core.home.HomeListBean;
import com.talvomex.olddating.circle.UserInfoActivity;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;
import com.talvomex.olddating.common.widget.SimpleAudioBar;
import com.talvomex.olddating.home.activity.AudioRandomActivity;
import com.talvomex.olddating.home.adapter.RvHomeAdapter;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home grid and banners, a voice clip from the grid, a like. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Host host;
    private MainActivity main;
    private RecyclerView grid;
    private RvHomeAdapter adapter;

    @Before
    public void setUp() throws Exception {
        Host.server();
        host = new Host();
        main = (MainActivity) host.open("13900000001");
        grid = main.findViewById(R.id.rv_home_list);
        adapter = (RvHomeAdapter) grid.getAdapter();
    }

    @Test
    public void aManSeesTheWomen_aBannerOpensItsPage_andARowTheProfile() {
        List<String> nicks = adapter.getData().stream().map(HomeListBean::getNick).collect(Collectors.toList());
        // The grid shows eight entries; 晓雯 is among them and 阿杰 is not.
        assertEquals(8, nicks.size());
        assertTrue(nicks.toString(), nicks.contains("晓雯") && !nicks.contains("阿杰"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_call_circle).getVisibility());

        BannerViewPager<?, ?> banner = main.findViewById(R.id.home_banner);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        // The banner's first page is clicked directly, and it opens CommonWebViewActivity with a
        // url ending in /page/welfare.
        host.settle();
        assertEquals(CommonWebViewActivity.class, host.current().getClass());
        assertTrue(host.current().getIntent().getStringExtra("url"), host.current().getIntent().getStringExtra("url").endsWith("/page/welfare"));
        host.current().finish();
        host.settle();

        // row(1) is data index 1, so the profile must carry that entry's uid as targetId.
        row(1).performClick();
        host.settle();
        assertEquals(UserInfoActivity.class, host.current().getClass());
        assertEquals(adapter.getData().get(1).getUid(), host.current().getIntent().getLongExtra("targetId", 0));
    }

    @Test
    public void aVoiceClipPlaysToItsEnd_andATapWhilePlayingStopsIt() throws Exception {
        // Moves on to the first entry that has a voice clip.
        int i = 0;
        while (adapter.getData().get(i).getVoice() == null) {
            i++;
        }
        SimpleAudioBar bar = row(i).findViewById(R.id.simple_audio_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // played counts TYPE_VIEW_SELECTED events, which a view sends when it becomes selected; a
        // one-element array lets the anonymous delegate update it.
        int[] played = {0};
        bar.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View view, int type) {
                played[0] += type == AccessibilityEvent.TYPE_VIEW_SELECTED ? 1 : 0;
            }
        });
        bar.performClick();
        // Played to its end, the clip gives exactly one selection and then leaves the bar
        // unselected.
        waitFor(() -> played[0] == 1 && !bar.isSelected());
        assertEquals(1, played[0]);
        bar.performClick();
        bar.performClick();
        // The condition is never true, so this runs the full 8 s; no second selection is counted
        // and the bar ends unselected.
        waitFor(() -> false);
        assertEquals(1, played[0]);
        assertFalse(bar.isSelected());
    }

    @Test
    public void aLikeFromTheGridIsSentOnce_andARefreshReadsItBack() {
        HomeListBean first = adapter.getData().get(0);
        // The like count is kept as a string in the bean, so it is parsed to compare after the
        // taps.
        int likes = Integer.parseInt(first.getLikeCnt());
        assertFalse(first.isLikeFlag());
        row(0).findViewById(R.id.iv_like).performClick();
        host.settle();
        // The second tap neither adds a second like nor takes the first away, and the count
        // changes on the same bean.
        row(0).findViewById(R.id.iv_like).performClick();
        host.settle();
        assertEquals(String.valueOf(likes + 1), first.getLikeCnt());
        // A pull reloads the grid with new bean objects, and the server's copy keeps the like flag
        // and the count of likes + 1.
        host.pull();
        HomeListBean again = adapter.getData().get(0);
        assertTrue(again != first && again.isLikeFlag());
        assertEquals(String.valueOf(likes + 1), again.getLikeCnt());
        host.pull();
        assertTrue(adapter.getData().get(0) != again);
    }

    @Test
    public void theGalleryScalesItsPicturesByTheirDistanceFromTheCentre_andCloses() {
        AudioRandomActivity gallery = (AudioRandomActivity) host.start(new Intent(main, AudioRandomActivity.class));
        RecyclerView list = gallery.findViewById(R.id.recycler_view);
        // The gallery holds 10 items once it has started.
        assertEquals(10, list.getAdapter().getItemCount());
        // the pictures arrive (as Glide would set them; its own loads, which can't reach the CDN
        // here, are cleared first so that their failure can't empty an item later); the items
        // nearer the centre are larger
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.ImageView picture = list.getChildAt(i).findViewById(R.id.iv_avater);
            com.bumptech.glide.Glide.with(gallery).clear(picture);
            picture.setImageBitmap(
                    android.graphics.Bitmap.createBitmap(200, 260, android.graphics.Bitmap.Config.ARGB_8888));
        }
        // A new layout followed by 100 ms of looper time applies the scaling to the children that
        // now hold pictures.
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = list.getChildAt(0);
        // offset is the first child's centre minus the list's centre, in px; the expected scale is
        // 1 - 0.15 * min(1, |offset| / width), so one full width off centre gives 0.85 and half a
        // width gives 0.925.
        float offset = (first.getLeft() + first.getRight()) / 2f - list.getWidth() / 2f;
        assertEquals(1 - 0.15f * Math.min(1, Math.abs(offset) / first.getWidth()), first.getScaleX(), 0.001);
        assertTrue(first.getScaleX() < 1);
        // iv_close finishes the gallery, and MainActivity is on top again.
        host.tap(R.id.iv_close);
        assertEquals(MainActivity.class, host.current().getClass());
    }

    private View row(int index) {
        // Positions count the adapter's header rows; a row that getViewByPosition cannot find
        // gives null, and no view holder is looked up.
        return adapter.getViewByPosition(index + adapter.getHeaderLayoutCount(), R.id.iv_pic) == null ? null
                : grid.findViewHolderForAdapterPosition(index + adapter.getHeaderLayoutCount()).itemView;
    }

    /** Runs the app with its clock going on (the player's thread waits on it), up to 8 s. */
    private static void waitFor(java.util.function.BooleanSupplier what) throws InterruptedException {
        // Each round advances looper time by 20 ms and sleeps 10 ms; after 8 s it returns without
        // failing, and callers assert afterwards.
        long deadline = System.currentTimeMillis() + 8_000;
        while (!what.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }
}
