/*
 * Tests the me tab: its profile and wallet text, the price settings and their summary, and beauty
 * levels stored in shared preferences. setUp signs in the same account for each test and opens the
 * me tab, so each test starts from that page.
 */
package com.talvomex.olddating;

import android.Manifest;
import android.widget.SeekBar;

import com.talvomex.core.utils.SharedPreferenceUtils;
import com.talvomex.olddating.business.avroom.activity.BeautySetActivity;
import com.talvomex.olddating.business.setting.ChargingSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My page and wallet, prices, beauty settings. */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {
    /**
     * Each test gets a fresh host that is already on the me tab.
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
    public void myPageShowsTheProfile_andRefreshRereadsTheWallet() {
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("晓雯", "ID：100001", "喜欢旅行和猫")));
        // The wallet starts at 0 and becomes 100 once the new-user pack is claimed.
        assertTrue(host.texts().contains("0钻石"));
        // the new-user pack is claimed (as its dialog does): the refresh reads the new wallet
        com.talvomex.olddating.home.viewmodel.PackModel.get().receiveNewUserPack().subscribe();
        // The claim request must finish before the refresh, or the refresh would read the old
        // balance.
        host.settle();
        host.tap("刷新");
        assertTrue(host.texts().toString(), host.texts().contains("100钻石"));
    }

    @Test
    public void aPricePickedIsSaved_andTheMePageShowsIt() {
        host.tap("收费设置");
        assertEquals(ChargingSetActivity.class, host.current().getClass());
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("2钻/条", "10钻/分钟", "20钻/分钟")));
        host.tap("语音价格");
        host.pick(15);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        host.tap("视频价格");
        host.pick(0);
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("15钻/分钟", "免费")));
        host.current().onBackPressed();
        host.settle();
        // A free video price appears as 免费 on the price screen but as 0 on the me page summary.
        assertTrue(host.texts().toString(), host.texts().contains("语音15钻/分钟，视频0钻/分钟"));
    }

    @Test
    public void beautyLevelsAreStored_andShownAgainNextTime() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host.tap("美颜设置");
        BeautySetActivity beauty = (BeautySetActivity) host.current();
        ((SeekBar) beauty.findViewById(R.id.sk_skin_white)).setProgress(35);
        ((SeekBar) beauty.findViewById(R.id.sk_rubby)).setProgress(60);
        // Each slider value is stored as progress divided by 100, so 35 becomes 0.35f and 60
        // becomes 0.6f.
        assertEquals(0.35f, (Float) SharedPreferenceUtils.get("skin_white", 0f), 0.001);
        assertEquals(0.6f, (Float) SharedPreferenceUtils.get("skin_rubby", 0f), 0.001);
        beauty.onBackPressed();
        host.settle();
        host.tap("美颜设置");
        // Reopening the screen reads the stored floats back into the sliders, so 0.35 becomes 35
        // again.
        assertEquals(35, ((SeekBar) host.current().findViewById(R.id.sk_skin_white)).getProgress());
        assertEquals(60, ((SeekBar) host.current().findViewById(R.id.sk_rubby)).getProgress());
    }
}
