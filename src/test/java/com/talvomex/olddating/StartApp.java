package com.talvomex.olddating;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as a user does (README): the replacement server, then the launcher activity under
 * Robolectric; prints the screen reached and its texts. -Dtap="a,b" taps those texts in turn,
 * printing each screen; -Dscreenshot=file.png saves the last one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.server();
        Host host = new Host();
        print(host, host.launch());
        String taps = System.getProperty("tap", "");
        for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("tap \"" + text + "\"");
            print(host, host.tap(text));
        }
        String shot = System.getProperty("screenshot", "");
        if (!shot.isEmpty()) {
            host.screenshot(new File(shot));
        }
    }

    private static void print(Host host, Activity activity) {
        System.out.println("screen: " + (activity == null ? "none" : activity.getClass().getSimpleName()));
        System.out.println("texts: " + host.texts());
    }
}
