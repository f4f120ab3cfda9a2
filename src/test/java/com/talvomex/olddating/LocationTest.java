package com.talvomex.olddating;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.talvomex.olddating.service.PushLocationService;
import com.talvomex.olddating.utils.LocationKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J48: after login the device's location is pushed to the server, until MainActivity ends. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void afterLogin_theDevicesLocationIsPushed_untilMainActivityEnds() throws Exception {
        Host.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager device = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setAccuracy(5);
        Host host = new Host();
        host.signIn("13800000001");
        host.launch();
        assertNotNull(host.service(PushLocationService.class));
        // a fix each minute until the service's first push (it asks every five minutes)
        long deadline = System.currentTimeMillis() + 30_000;
        while (LocationKit.get().getCacheLocation().getValue() == null && System.currentTimeMillis() < deadline) {
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(device).simulateLocation(fix);
            host.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        // the pushed fix is the device's, in the map's coordinates (a few hundred metres off)
        assertEquals(31.23, LocationKit.get().getCacheLocation().getValue().getLatitude(), 0.01);
        Peer.until(host, () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("user/meet/nearby/location/save")));
        host.current().finish();
        host.settle();
        assertNull(host.service(PushLocationService.class));
    }
}
