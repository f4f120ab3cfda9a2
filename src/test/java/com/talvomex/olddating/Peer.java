package com.talvomex.olddating;

import com.bravatro.xchat_android_library.utils.codec.DESUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * The other side of a call: a seed account signed in at the replacement server (backend and IM
 * cloud), acting through the same paths its own app would use, and collecting its IM events.
 */
public class Peer {
    public final long uid;
    /** Its IM session, for paths such as nim/send. */
    public final String sid;
    /** IM events received so far (kind msg, notify or sig). */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();

    public Peer(String phone) throws Exception {
        JsonObject login = call("oauth/token", "grant_type", "password", "username", phone,
                "password", DESUtils.DESAndBase64("123456")).getAsJsonObject();
        uid = login.get("uid").getAsLong();
        JsonObject im = call("nim/login", "account", uid, "token", login.get("netEaseToken").getAsString())
                .getAsJsonObject();
        sid = im.get("sid").getAsString();
        long[] seq = {im.get("seq").getAsLong()};
        Thread poll = new Thread(() -> {
            try {
                while (true) {
                    JsonObject answer = call("nim/poll", "sid", sid, "seq", seq[0]).getAsJsonObject();
                    seq[0] = answer.get("seq").getAsLong();
                    answer.getAsJsonArray("events").forEach(e -> events.add(e.getAsJsonObject()));
                }
            } catch (Exception | AssertionError ended) {
                // the session ended with its test
            }
        });
        poll.setDaemon(true);
        poll.start();
    }

    /** A signalling request of this account (nim/sig/...). */
    public JsonElement sig(String path, Object... pairs) throws Exception {
        Object[] all = new Object[pairs.length + 2];
        all[0] = "sid";
        all[1] = sid;
        System.arraycopy(pairs, 0, all, 2, pairs.length);
        return call("nim/sig/" + path, all);
    }

    /** The first event matching, waiting for it while the app runs. */
    public JsonObject await(Host host, Predicate<JsonObject> which) {
        until(host, () -> events.stream().anyMatch(which));
        return events.stream().filter(which).findFirst().get();
    }

    /** Invites the user with that uid to a call (AUDIO or VIDEO) as its app does: the signalling call, then the call record. */
    public String invite(String type, long to) throws Exception {
        JsonObject full = sig("call", "type", type, "to", to, "requestId", System.nanoTime(), "uid", uid).getAsJsonObject();
        String channel = full.getAsJsonObject("channelBaseInfo").get("channelId").getAsString();
        call("chat/" + type.toLowerCase() + "/call", "callUid", uid, "answerUid", to, "channelId", channel, "source", 1);
        return channel;
    }

    /** Runs the app until the condition holds. */
    public static void until(Host host, java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out; screen: " + host.texts() + " on " + host.current());
            }
            host.settle();
        }
    }

    /** The signalling event of this type. */
    public JsonObject awaitSig(Host host, String type) {
        return await(host, e -> e.has("event") && type.equals(e.getAsJsonObject("event").get("eventType")
                .getAsString())).getAsJsonObject("event");
    }

    /** Posts a form to a path of the replacement server; its data, or AssertionError on another code. */
    public static JsonElement call(String path, Object... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server() + path).openConnection();
        c.setDoOutput(true);
        c.setReadTimeout(60_000);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            if (answer.get("code").getAsInt() != 200) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer.get("data");
        }
    }
}
