/*
 * Stand-in for the Zego Express SDK, which is not served: an engine without media. Room members
 * and their published streams are kept by the replacement server (rtc/join, rtc/leave,
 * rtc/streams at the address of the system property "olddating.server"). While in a room the
 * engine polls the room each second and reports the other members' streams as they come and go.
 * Camera, preview, playing, microphone, speaker and beautify calls render nothing.
 */
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private final String server = System.getProperty("olddating.server", "http://127.0.0.1:8099/");
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Runs the server calls in order, and the poll. */
    private final ScheduledExecutorService net = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "zego-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    /** The other members' streams reported so far; used on the net thread only. */
    private final Set<String> remote = new HashSet<>();
    private IZegoEventHandler handler;
    private volatile String roomID;
    private String userID;
    private String streamID = "";
    private ScheduledFuture<?> poll;

    public static ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario,
                                                 Application application, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine();
            engine.handler = eventHandler;
        }
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        handler = eventHandler;
    }

    /** Joins the room on the server and reports the result to onRoomStateUpdate. */
    public void loginRoom(String roomID, ZegoUser user) {
        logoutRoom(this.roomID);
        String userID = user.userID;
        this.roomID = roomID;
        this.userID = userID;
        streamID = "";
        net.execute(() -> {
            boolean joined = call("rtc/join", "room", roomID, "user", userID) != null;
            main.post(() -> {
                if (handler != null && roomID.equals(this.roomID)) {
                    // Only CONNECTED or DISCONNECTED is reported here, with error code 1 when the
                    // join fails; the SDK also reports CONNECTING first and uses its own error
                    // codes.
                    handler.onRoomStateUpdate(roomID, joined ? ZegoRoomState.CONNECTED : ZegoRoomState.DISCONNECTED,
                            joined ? 0 : 1, new JSONObject());
                }
            });
        });
        poll = net.scheduleWithFixedDelay(() -> poll(roomID, userID), 1, 1, TimeUnit.SECONDS);
    }

    public void logoutRoom(String roomID) {
        if (roomID == null || !roomID.equals(this.roomID)) {
            return;
        }
        poll.cancel(false);
        this.roomID = null;
        String userID = this.userID;
        net.execute(() -> {
            remote.clear();
            call("rtc/leave", "room", roomID, "user", userID);
        });
    }

    public void startPublishingStream(String streamID) {
        this.streamID = streamID;
        String roomID = this.roomID;
        String userID = this.userID;
        if (roomID != null) {
            net.execute(() -> call("rtc/join", "room", roomID, "user", userID, "stream", streamID));
        }
    }

    public void stopPublishingStream() {
        startPublishingStream("");
    }

    private void poll(String roomID, String userID) {
        long start = System.nanoTime();
        JSONObject answer = call("rtc/streams", "room", roomID);
        if (answer == null || !roomID.equals(this.roomID)) {
            return;
        }
        int rtt = (int) ((System.nanoTime() - start) / 1000000);
        JSONArray list = answer.optJSONArray("data");
        Set<String> now = new HashSet<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject stream = list.optJSONObject(i);
            if (!userID.equals(stream.optString("userID"))) {
                now.add(stream.optString("streamID"));
            }
        }
        ArrayList<ZegoStream> added = streams(now, remote);
        ArrayList<ZegoStream> deleted = streams(remote, now);
        remote.clear();
        remote.addAll(now);
        main.post(() -> {
            if (!roomID.equals(this.roomID)) {
                return;
            }
            report(roomID, ZegoUpdateType.ADD, added);
            report(roomID, ZegoUpdateType.DELETE, deleted);
            // The quality is sent after each poll, and its rtt is the round trip of that HTTP
            // poll; the SDK measures publish quality on the media link.
            if (handler != null && !streamID.isEmpty()) {
                ZegoPublishStreamQuality quality = new ZegoPublishStreamQuality();
                quality.rtt = rtt;
                handler.onPublisherQualityUpdate(streamID, quality);
            }
        });
    }

    private void report(String roomID, ZegoUpdateType type, ArrayList<ZegoStream> streams) {
        if (streams.isEmpty()) {
            return;
        }
        // The handler may be cleared by the first callback.
        if (handler != null) {
            handler.onRoomStreamUpdate(roomID, type, streams, new JSONObject());
        }
        if (handler != null) {
            handler.onRoomStreamUpdate(roomID, type, streams);
        }
    }

    /** The ids of ids that are not in without, as streams. */
    private static ArrayList<ZegoStream> streams(Set<String> ids, Set<String> without) {
        ArrayList<ZegoStream> list = new ArrayList<>();
        for (String id : ids) {
            if (!without.contains(id)) {
                ZegoStream stream = new ZegoStream();
                stream.streamID = id;
                list.add(stream);
            }
        }
        return list;
    }

    /** GETs a server path with the given name/value pairs; the answer when its code is 200, else null. */
    private JSONObject call(String path, String... pairs) {
        try {
            StringBuilder url = new StringBuilder(server).append(server.endsWith("/") ? "" : "/").append(path);
            for (int i = 0; i < pairs.length; i += 2) {
                url.append(i == 0 ? '?' : '&').append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                JSONObject answer = new JSONObject(in.useDelimiter("\\A").next());
                return answer.optInt("code") == 200 ? answer : null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public void enableCamera(boolean enable) {
    }

    public void useFrontCamera(boolean enable) {
    }

    public void startPreview(ZegoCanvas canvas) {
    }

    public void stopPreview() {
    }

    public void startPlayingStream(String streamID) {
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
    }

    public void muteMicrophone(boolean mute) {
    }

    public void setBuiltInSpeakerOn(boolean enable) {
    }

    public void setBeautifyOption(ZegoBeautifyOption option) {
    }

    /** No custom capture exists here; the app only clears it with null. */
    public void setCustomVideoCaptureHandler(Object handler) {
    }
}
