package com.talvomex.olddating;

import android.app.Activity;

import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.utils.LocationKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.URLConnection;
import java.util.Arrays;

/**
 * Starts the app as a user does (README): the replacement server, then the launcher activity under
 * Robolectric; prints the screen reached and its texts. -Dtap="a,b" taps those texts (a link's
 * words, a list's item, else an id name, "name#n" its n-th view) in turn, printing each screen
 * and what the app hands to other apps (a step "field=value" types into the field with that
 * text, hint or id name, "pick=file;file" returns those files to the open picture picker, "call=phone"
 * has that seed account call this user as the call tests' Peer does, "back" presses the back key,
 * "allow" allows what the system's prompt on top asks, "close" closes the dialogs on screen,
 * "pull" pulls the list on screen and "wait" lets five seconds pass); -Dlocation=lat,lng allows location and, after the taps, gives the
 * device that place; -Dscreenshot=file.png saves the last screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.server();
        String place = System.getProperty("location", "");
        if (!place.isEmpty()) {
            Host.allowLocation();
        }
        Host.likeADevice();
        Host host = new Host();
        print(host, host.launch());
        String taps = System.getProperty("tap", "");
        for (String step : taps.isEmpty() ? new String[0] : taps.split(",")) {
            print(host, step(host, step));
        }
        if (!place.isEmpty()) {
            String[] at = place.split(",");
            host.locate(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
            System.out.println("located: " + LocationKit.get().getCacheLocation().getValue());
            System.out.println("pushed to user/meet/nearby/location/save: " + ShadowLog.getLogs().stream()
                    .anyMatch(l -> l.msg.contains("user/meet/nearby/location/save")));
        }
        String shot = System.getProperty("screenshot", "");
        if (!shot.isEmpty()) {
            host.screenshot(new File(shot));
        }
    }

    private static Activity step(Host host, String step) throws Exception {
        String[] typed = step.split("=", 2);
        if (typed.length == 2 && typed[0].equals("pick")) {
            System.out.println("pick " + typed[1]);
            File[] files = Arrays.stream(typed[1].split(";")).map(File::new).toArray(File[]::new);
            return host.pickMedia(URLConnection.guessContentTypeFromName(files[0].getName()), files);
        }
        if (typed.length == 2 && typed[0].equals("call")) {
            System.out.println("a call from " + typed[1]);
            new Peer(typed[1]).invite("AUDIO", AuthModel.get().getCurrentUid());
            return host.settle();
        }
        if (typed.length == 2) {
            System.out.println("type \"" + typed[1] + "\" into \"" + typed[0] + "\"");
            return host.type(typed[0], typed[1]);
        }
        System.out.println(step.matches("back|allow|close|pull|wait") ? step : "tap \"" + step + "\"");
        switch (step) {
            case "back":
                return host.back();
            case "allow":
                return host.allow();
            case "close":
                return host.closeDialogs();
            case "pull":
                return host.pull();
            case "wait":
                // the app runs on for five seconds, as a user waits
                for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
                    host.settle();
                }
                return host.current();
            default:
                return host.tap(step);
        }
    }

    private static void print(Host host, Activity activity) {
        System.out.println("screen: " + (activity == null ? "none" : activity.getClass().getSimpleName()));
        System.out.println("texts: " + host.texts());
        host.floating().forEach(window -> System.out.println("floating window: " + host.texts(window)));
        host.toOtherApps.forEach(intent -> System.out.println("to another app: " + intent));
        host.toOtherApps.clear();
        if (host.asked() != null) {
            System.out.println("asks to allow (step \"allow\"): " + String.join(", ", host.asked()));
        }
    }
}
