package com.talvomex.olddating;

import com.talvomex.olddating.service.PushLocationService;
import com.talvomex.olddating.utils.LocationKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** After login the device's location is pushed to the server, until MainActivity ends. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void afterLogin_theDevicesLocationIsPushed_untilMainActivityEnds() throws Exception {
        Host.server();
        Host.allowLocation();
        Host host = new Host();
        host.signIn("13800000001");
        host.launch();
        assertNotNull(host.service(PushLocationService.class));
        host.locate(31.23, 121.47);
        // the pushed fix is the device's, in the map's coordinates (a few hundred metres off)
        assertEquals(31.23, LocationKit.get().getCacheLocation().getValue().getLatitude(), 0.01);
        Peer.until(host, () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("user/meet/nearby/location/save")));
        host.current().finish();
        host.settle();
        assertNull(host.service(PushLocationService.class));
    }
}
