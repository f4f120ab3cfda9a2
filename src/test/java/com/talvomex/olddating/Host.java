package com.talvomex.olddating;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.talvomex.olddating.utils.LocationKit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: starts the replacement server once, launches activities as
 * the system would (following each startActivity, its CLEAR_TOP and SINGLE_TOP, finish and
 * result, and each startService and stop), runs the main looper while the app's server calls
 * and background work answer, and reads or taps what is on the screen.
 */
public class Host {

    private static String server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Every activity started, in order. */
    public final List<Class<? extends Activity>> started = new ArrayList<>();
    /** The intents without a component that the app started: the system hands them to other apps. */
    public final List<Intent> toOtherApps = new ArrayList<>();
    /**
     * The system's prompts that activities opened (permission requests, the overlay setting), the
     * latest on top, each with the activity that opened it, until answered.
     */
    private final Map<Intent, Activity> prompts = new LinkedHashMap<>();

    /** Starts the replacement server (once per test JVM) and points the app's setting at it. */
    public static synchronized String server() throws Exception {
        if (server == null) {
            String cp = "target/server-classes" + File.pathSeparator
                    + new String(Files.readAllBytes(Paths.get("target/server-classpath.txt"))).trim();
            Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", cp, "stubserver.Server", "0").redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String line;
            while ((line = out.readLine()) != null && !line.startsWith("listening on ")) {
                System.out.println("server: " + line);
            }
            if (line == null) {
                throw new IllegalStateException("the replacement server did not start");
            }
            server = "http://127.0.0.1:" + line.substring("listening on ".length()).trim() + "/";
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            Thread echo = new Thread(() -> {
                try {
                    for (String l; (l = out.readLine()) != null; ) {
                        Host.serverLog.add(l);
                        System.out.println("server: " + l);
                    }
                } catch (Exception ignored) {
                }
            });
            echo.setDaemon(true);
            echo.start();
        }
        System.setProperty("olddating.server", server);
        return server;
    }

    /** What the replacement server printed, e.g. the SMS codes it made. */
    public static final List<String> serverLog = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The last SMS code the replacement server printed for the phone, once it has arrived. */
    public static String smsCode(String phone) throws InterruptedException {
        String prefix = "sms code for " + phone + ": ";
        for (int i = 0; i < 100; i++) {
            String code = serverLog.stream().filter(l -> l.startsWith(prefix)).reduce((a, b) -> b).orElse(null);
            if (code != null) {
                return code.substring(prefix.length());
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no SMS code for " + phone);
    }

    /**
     * Signs a seed account in (stubs/server/seed.json: password 123456) through the app's own
     * AuthModel, as a returning user is signed in; launch() then resumes that session.
     */
    public void signIn(String phone) {
        com.luck.picture.lib.tools.SPUtils.getInstance().put("PRIVACY", true);
        Object[] result = new Object[1];
        com.talvomex.core.auth.AuthModel.get().login(phone, "123456", "")
                .subscribe(s -> result[0] = s, e -> result[0] = e);
        long deadline = System.currentTimeMillis() + 10_000;
        while (result[0] == null && System.currentTimeMillis() < deadline) {
            settle();
        }
        if (!(result[0] instanceof String)) {
            throw new AssertionError("sign-in of " + phone + " failed: " + result[0]);
        }
    }

    /** Launches the app from the manifest's launcher intent. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        return start(intent, -1);
    }

    private Activity start(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            started.add(type);
            stack.add(Robolectric.buildActivity(type, intent).setup());
            requestCodes.put(current(), requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Runs the main looper until the app is quiet, following started and finished activities. */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 10_000;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 400) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                prompts.put(next, current());
            } else if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // an activity asks once at a time: the latest without a prompt that asked for these
                String[] names = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ShadowActivity.PermissionsRequest asked = shadowOf(stack.get(i).get()).getLastRequestedPermission();
                    if (!prompts.containsValue(stack.get(i).get()) && asked != null
                            && Arrays.equals(asked.requestedPermissions, names)) {
                        prompts.put(next, stack.get(i).get());
                        break;
                    }
                }
            } else if (next != null && next.getComponent() == null) {
                toOtherApps.add(next);
            } else if (next != null) {
                int requestCode = -1;
                for (ShadowActivity.IntentForResult r; current() != null
                        && (r = shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
                    if (r.intent.filterEquals(next)) {
                        requestCode = r.requestCode;
                        break;
                    }
                }
                if (!clearTop(next) && !reorderToFront(next)) {
                    start(next, requestCode);
                }
                busy = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> gone = stack.remove(i);
                    gone.pause().stop().destroy();
                    prompts.values().removeIf(gone.get()::equals);
                    Integer requestCode = requestCodes.remove(gone.get());
                    if (i == stack.size() && i > 0 && !stack.get(i - 1).get().isFinishing()) {
                        if (requestCode != null && requestCode >= 0) {
                            // the result goes back to the activity that asked for it
                            shadowOf(stack.get(i - 1).get()).callOnActivityResult(requestCode,
                                    shadowOf(gone.get()).getResultCode(), shadowOf(gone.get()).getResultIntent());
                        }
                        stack.get(i - 1).resume();
                    }
                    busy = true;
                }
            }
            busy |= followServices() || requestsRunning() || ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d.isShowing() && !shadowOf(d).isCancelable() && spins(d.getWindow().getDecorView()));
            if (busy) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return current();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP to an activity in the stack finishes those above it; with
     * FLAG_ACTIVITY_SINGLE_TOP it gets the intent (true), else it finishes too and a new one starts.
     */
    private boolean clearTop(Intent intent) {
        int i = indexOf(intent);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 || i < 0) {
            return false;
        }
        for (int above = i + 1; above < stack.size(); above++) {
            stack.get(above).get().finish();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            stack.get(i).newIntent(intent);
            return true;
        }
        stack.get(i).get().finish();
        return false;
    }

    /** FLAG_ACTIVITY_REORDER_TO_FRONT brings an activity of that class in the stack to the top with the intent (true). */
    private boolean reorderToFront(Intent intent) {
        int i = indexOf(intent);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) == 0 || i < 0) {
            return false;
        }
        if (i < stack.size() - 1) {
            stack.get(stack.size() - 1).pause();
            stack.add(stack.remove(i));
            stack.get(stack.size() - 1).newIntent(intent).resume();
        } else {
            stack.get(i).newIntent(intent);
        }
        return true;
    }

    /** The place in the stack of the latest activity of the intent's class, or -1. */
    private int indexOf(Intent intent) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Whether the view shows a spinning progress bar: in a dialog that can't be cancelled, as
     * "请稍后...", the app makes the user wait.
     */
    private static boolean spins(View view) {
        return views(view).stream().anyMatch(v -> v instanceof android.widget.ProgressBar && v.isShown()
                && ((android.widget.ProgressBar) v).isIndeterminate());
    }

    /** The views and all that they hold, each before its children. */
    private static List<View> views(View... roots) {
        List<View> views = new ArrayList<>(Arrays.asList(roots));
        for (int i = 0; i < views.size(); i++) {
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        return views;
    }

    /** Whether a call of the app's one server client (RxNet's) still waits for its answer. */
    private static boolean requestsRunning() {
        try {
            java.lang.reflect.Field field = RxNet.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            retrofit2.Retrofit retrofit = (retrofit2.Retrofit) field.get(null);
            return retrofit != null
                    && ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates and starts each started service, and destroys each stopped one. */
    @SuppressWarnings("unchecked")
    private boolean followServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        boolean busy = false;
        for (Intent intent; (intent = app.getNextStartedService()) != null; busy = true) {
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                try {
                    services.put(name, Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            services.get(name).withIntent(intent).startCommand(0, 1);
        }
        for (Intent intent; (intent = app.getNextStoppedService()) != null; busy = true) {
            ServiceController<? extends Service> gone = services.remove(intent.getComponent().getClassName());
            if (gone != null) {
                gone.destroy();
            }
        }
        for (java.util.Iterator<ServiceController<? extends Service>> i = services.values().iterator(); i.hasNext(); ) {
            ServiceController<? extends Service> running = i.next();
            if (shadowOf(running.get()).isStoppedBySelf()) {
                i.remove();
                running.destroy();
                busy = true;
            }
        }
        return busy;
    }

    /** The running service of that class, or null. */
    public <T extends Service> T service(Class<T> type) {
        ServiceController<? extends Service> running = services.get(type.getName());
        return running == null ? null : type.cast(running.get());
    }

    /** Pulls the list on screen (its refresh layout) down with a finger, and waits out its animation. */
    public Activity pull() {
        return pull(views(top()).stream()
                .filter(view -> view instanceof com.scwang.smart.refresh.layout.api.RefreshLayout && view.isShown())
                .findFirst().orElseThrow(() -> new AssertionError("no list to pull on the screen: " + texts())));
    }

    /** Pulls the view (a refresh layout) down with a finger, and waits out its animation. */
    private Activity pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 800; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return settle();
    }

    /** Whether every activity has finished. */
    public boolean closed() {
        return stack.isEmpty();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The window on top: the latest showing dialog, else the current activity's. */
    public View top() {
        // a dialog of an activity further down the stack is behind the current one
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == current())) {
                return dialog.getWindow().getDecorView();
            }
        }
        return current() == null ? null : current().getWindow().getDecorView();
    }

    /** The texts shown on the top window, in layout order. */
    public List<String> texts() {
        return texts(top());
    }

    /** The texts shown on the window, in layout order. */
    public List<String> texts(View window) {
        List<String> texts = new ArrayList<>();
        collect(window, texts);
        return texts;
    }

    private static void collect(View view, List<String> into) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.webkit.WebView) {
            into.add("web page: " + ((android.webkit.WebView) view).getUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * Clicks the shown view whose text or link is the given one, else the one with that id name
     * (see {@link #named}): the link, the item of a list as the list does, or the view or its
     * clickable parent. Then settles.
     */
    public Activity tap(String text) {
        View view = find(top(), text);
        view = view != null ? view : named(text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen: " + texts());
        }
        ClickableSpan link = link(view, text);
        if (link != null) {
            link.onClick(view);
            return settle();
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle();
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** The link of the view's text whose words are the given ones, or null. */
    private static ClickableSpan link(View view, String words) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        for (ClickableSpan link : text instanceof Spanned
                ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0]) {
            if (words.contentEquals(text.subSequence(((Spanned) text).getSpanStart(link), ((Spanned) text).getSpanEnd(link)))) {
                return link;
            }
        }
        return null;
    }

    /**
     * The shown view with this id name ("name#n": the n-th of them), on the top window or on a
     * floating window that the app put over the others; or null.
     */
    private View named(String name) {
        String[] parts = name.split("#", 2);
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(parts[0], "id",
                RuntimeEnvironment.getApplication().getPackageName());
        List<View> windows = new ArrayList<>(Collections.singletonList(top()));
        windows.addAll(floating());
        List<View> found = new ArrayList<>();
        for (View view : views(windows.toArray(new View[0]))) {
            if (view != null && view.isShown() && id != 0 && view.getId() == id) {
                found.add(view);
            }
        }
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        return found.size() < n ? null : found.get(n - 1);
    }

    /** The floating windows that the app put over the others (such as a minimised call's). */
    public List<View> floating() {
        List<View> views = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                views.add(view);
            }
        }
        return views;
    }

    /** Clicks the shown view with this id, then settles. */
    public Activity tap(int id) {
        View view = top().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on the screen: " + texts());
        }
        view.performClick();
        return settle();
    }

    private static boolean androidHeaders;

    /**
     * Gives the app what a device has and Robolectric's JVM lacks: Android's header map in
     * HttpURLConnection (the update's download reads "Content-Length"; the JVM's map is keyed as
     * sent, and its server sends "Content-length"), the normal permissions of the manifest, which
     * a device grants at install, free space on external storage, a microphone, which hears
     * silence (16 kHz 16-bit mono) in real time, and a media player, which takes every sound (such
     * as a ringtone) as one second long.
     */
    public static synchronized void likeADevice() throws Exception {
        if (!androidHeaders) {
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
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.VIBRATE, Manifest.permission.WAKE_LOCK);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalCacheDir(), 1 << 16, 1 << 16, 1 << 16);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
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

    /** The latest prompt, on top of the others. */
    private Intent prompt() {
        return prompts.keySet().stream().reduce((a, b) -> b).orElse(null);
    }

    /** The permissions that an activity asks for at the system's prompt on top, while unanswered. */
    public String[] asked() {
        Intent prompt = prompt();
        return prompt == null ? null : Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(prompt.getAction())
                ? new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}
                : prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    }

    /** Allows them at the prompt on top, as a user does; the activity that asked gets the answer. Then settles. */
    public Activity allow() {
        String[] names = asked();
        if (names == null) {
            throw new AssertionError("no permission prompt on the screen: " + texts());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        ShadowSettings.setCanDrawOverlays(Settings.canDrawOverlays(RuntimeEnvironment.getApplication())
                || Arrays.asList(names).contains(Manifest.permission.SYSTEM_ALERT_WINDOW));
        Intent prompt = prompt();
        shadowOf(prompts.remove(prompt)).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        return settle();
    }

    /** Finishes every activity, as leaving the app does, then settles. */
    public void finishAll() {
        stack.forEach(controller -> controller.get().finish());
        settle();
    }

    /** Recreates the activity on top, as a configuration change does, then settles. */
    public Activity recreate() {
        stack.get(stack.size() - 1).recreate();
        return settle();
    }

    /** Presses the back key on the top window, then settles. */
    public Activity back() {
        View top = top();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /**
     * Types into the shown field found by its text, hint or id name (in a view such as
     * GridPasswordView: its first child), then settles.
     */
    public Activity type(String field, String value) {
        View view = find(top(), field);
        view = view != null ? view : named(field);
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field \"" + field + "\" on the screen: " + texts());
        }
        ((EditText) view).setText(value);
        return settle();
    }

    /** Grants the app the location permission, as a user does when it asks (before the app starts). */
    public static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The device's GPS reports this place, a fix each minute of the app's clock, until the app has
     * located it (up to 30 s).
     */
    public void locate(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        long deadline = System.currentTimeMillis() + 30_000;
        while (LocationKit.get().getCacheLocation().getValue() == null && System.currentTimeMillis() < deadline) {
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        settle();
    }

    private static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText()) || link(view, text) != null
                || ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Saves the top window as a PNG (needs @GraphicsMode(NATIVE) on the test). */
    public void screenshot(File file) throws Exception {
        View view = top();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Signs the seed account in and launches the app, with the dialogs of its start closed. */
    public Activity open(String phone) {
        signIn(phone);
        launch();
        closeDialogs();
        return current();
    }

    /** Closes every showing dialog (and those that show when one closes), as a user would. */
    public Activity closeDialogs() {
        for (int round = 0; round < 5; round++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            settle();
        }
        return current();
    }

    /** Turns the wheel of the picker dialog on top (the picker stand-in) to the position and confirms. */
    public void pick(int position) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        for (View view : views(dialog.getWindow().getDecorView())) {
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(position);
            }
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Returns files from the PictureSelector gallery on top as the library does: its listener gets
     * them (each as its own crop where the screen asked for cropping), it closes.
     */
    public Activity pickMedia(String mimeType, File... files) {
        List<com.luck.picture.lib.entity.LocalMedia> media = new ArrayList<>();
        for (File file : files) {
            com.luck.picture.lib.entity.LocalMedia item = new com.luck.picture.lib.entity.LocalMedia();
            item.setPath(file.getPath());
            item.setRealPath(file.getPath());
            item.setCompressPath(file.getPath());
            item.setMimeType(mimeType);
            if (com.luck.picture.lib.config.PictureSelectionConfig.getInstance().enableCrop) {
                item.setCut(true);
                item.setCutPath(file.getPath());
            }
            media.add(item);
        }
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(media);
        current().finish();
        return settle();
    }
}
