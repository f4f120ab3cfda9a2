package com.talvomex.olddating;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** An app already at the newest version gets no update dialog (own JVM: the version is sent from the first request on). */
@RunWith(RobolectricTestRunner.class)
public class UpToDateTest {

    @Test
    public void anUpToDateAppGetsNoDialog() throws Exception {
        Host.server();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.1";
        Host host = new Host();
        host.signIn("13800000002");
        AppCompatActivity main = (AppCompatActivity) host.launch();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ErbanUpdateDialog"));
    }
}
