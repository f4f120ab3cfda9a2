package com.talvomex.olddating;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.SPUtils;
import com.talvomex.olddating.common.webview.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1: the privacy terms at the first launch. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
        SPUtils.getInstance().put("PRIVACY", false);
    }

    @Test
    public void agreeingStoresIt_andALaterLaunchSkipsTheDialog() {
        Host host = new Host();
        host.launch();
        assertTrue(host.texts().contains("隐私政策与用户协议"));
        host.tap("同意");
        assertTrue(SPUtils.getInstance().getBoolean("PRIVACY", false));
        assertTrue(host.started.contains(MainActivity.class));

        Host later = new Host();
        later.launch();
        assertFalse(later.texts().contains("隐私政策与用户协议"));
        assertEquals(MainActivity.class, later.started.get(1));
    }

    @Test
    public void decliningClosesEverything_andStoresNothing() {
        Host host = new Host();
        host.launch();
        host.tap("暂不使用");
        assertTrue(host.closed());
        assertFalse(SPUtils.getInstance().getBoolean("PRIVACY", false));
    }

    @Test
    public void bothLinksOpenTheWebPage() {
        Host host = new Host();
        host.launch();
        TextView des = find(host.top());
        Spanned text = (Spanned) des.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(des);
            host.settle();
        }
        assertEquals(2, host.started.stream().filter(CommonWebViewActivity.class::equals).count());
    }

    private static TextView find(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
