package com.talvomex.olddating;

import android.app.Application;
import android.content.Intent;

import com.talvomex.olddating.service.PushLocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J48: the location push runs from the login to the end of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void theLocationPushStartsAfterLogin_andStopsWithMainActivity() throws Exception {
        Host.server();
        Application app = RuntimeEnvironment.getApplication();
        Host host = new Host();
        host.signIn("13800000001");
        host.launch();
        boolean started = false;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started |= i.getComponent().getClassName().equals(PushLocationService.class.getName());
        }
        assertTrue(started);
        host.current().finish();
        host.settle();
        assertEquals(PushLocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
