package com.talvomex.olddating;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.pelridor.erban.upgrade.NewestVersionInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.Map;
import java.nio.file.Files;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J13: the update dialog at MainActivity's start, the download, MD5 check and install intent. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private static boolean androidHeaders;

    @Before
    public void setUp() throws Exception {
        Host.server();
        if (!androidHeaders) {
            // Android's HttpURLConnection keys its header map case-insensitively (the download reads
            // "Content-Length"); the JVM's does not, and its server sends "Content-length".
            URL jdk = new URL("http://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new AndroidHeaders((HttpURLConnection) new URL(jdk, u.toString()).openConnection());
                }
            });
            androidHeaders = true;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // free space where the package goes (none is reported unless registered)
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 1 << 16, 1 << 16, 1 << 16);
    }

    @Test
    public void downloadInApp_passesTheMd5Check_andAsksToInstall_aChangedFileIsRefused() throws Exception {
        Host host = new Host();
        host.signIn("13800000001");
        View dialog = updateDialog(host.launch());
        assertEquals("1.0.1", text(dialog, R.id.tv_version));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        dialog.findViewById(R.id.btn_download_in_app).performClick();
        Intent install = null;
        for (long end = System.currentTimeMillis() + 20_000; install == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.talvomex.olddating.fileprovider", install.getData().getAuthority());
        assertEquals("立即安装", text(dialog, R.id.btn_download_in_app));

        // the finished package changed on disk: "立即安装" checks it again and refuses it
        File apk = RuntimeEnvironment.getApplication().getExternalCacheDir().listFiles((d, n) -> n.endsWith(".apk"))[0];
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        dialog.findViewById(R.id.btn_download_in_app).performClick();
        host.settle();
        assertEquals("重新下载", text(dialog, R.id.btn_download_in_app));
        assertFalse(apk.exists());
    }

    @Test
    public void aForcedUpdateHidesClose() {
        Host host = new Host();
        host.signIn("13800000003");
        AppCompatActivity main = (AppCompatActivity) host.launch();
        updateDialog(main).findViewById(R.id.btn_cancel).performClick();
        host.settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ErbanUpdateDialog"));
        NewestVersionInfo info = new NewestVersionInfo();
        info.setStatus(NewestVersionInfo.STATUS_FORCE_UPDATE);
        AppUpdateDialog forced = new AppUpdateDialog();
        forced.setNewestVersionInfo(info);
        forced.show(main.getSupportFragmentManager());
        host.settle();
        View dialog = updateDialog(main);
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close_dialog).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
    }

    static View updateDialog(Activity main) {
        return ((DialogFragment) ((AppCompatActivity) main).getSupportFragmentManager()
                .findFragmentByTag("ErbanUpdateDialog")).getDialog().getWindow().getDecorView();
    }

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The JVM's connection with the header map of Android's: keys compared ignoring case. */
    private static class AndroidHeaders extends HttpURLConnection {
        private final HttpURLConnection c;

        AndroidHeaders(HttpURLConnection c) {
            super(c.getURL());
            this.c = c;
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            Map<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            c.getHeaderFields().forEach((k, v) -> {
                if (k != null) {
                    map.put(k, v);
                }
            });
            return map;
        }

        @Override public void connect() throws IOException { c.connect(); }
        @Override public void disconnect() { c.disconnect(); }
        @Override public boolean usingProxy() { return c.usingProxy(); }
        @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
        @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
        @Override public InputStream getErrorStream() { return c.getErrorStream(); }
        @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
        @Override public void setRequestProperty(String k, String v) { c.setRequestProperty(k, v); }
        @Override public void addRequestProperty(String k, String v) { c.addRequestProperty(k, v); }
        @Override public String getRequestProperty(String k) { return c.getRequestProperty(k); }
        @Override public void setRequestMethod(String m) throws ProtocolException { c.setRequestMethod(m); }
        @Override public void setConnectTimeout(int t) { c.setConnectTimeout(t); }
        @Override public void setReadTimeout(int t) { c.setReadTimeout(t); }
        @Override public void setDoInput(boolean b) { c.setDoInput(b); }
        @Override public void setDoOutput(boolean b) { c.setDoOutput(b); }
        @Override public void setUseCaches(boolean b) { c.setUseCaches(b); }
        @Override public void setInstanceFollowRedirects(boolean b) { c.setInstanceFollowRedirects(b); }
        @Override public void setChunkedStreamingMode(int n) { c.setChunkedStreamingMode(n); }
        @Override public URL getURL() { return c.getURL(); }
    }
}
