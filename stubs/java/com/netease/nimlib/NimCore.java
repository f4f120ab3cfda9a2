/*
 * Stand-in for the NIM IM SDK, which is not served: the core shared by its services. It talks
 * HTTP to the IM cloud of the replacement server (paths nim/...), runs calls in the background,
 * long-polls for events after login and hands them to observers on the main thread, and keeps the
 * local copies that the SDK answers from at once (recent contacts, blacklist, user infos).
 */
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NimCore {
    public static final Gson GSON = new Gson();

    public static final List<Observer<StatusCode>> STATUS = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<IMMessage>>> RECEIVE = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<RecentContact>>> RECENT = new CopyOnWriteArrayList<>();
    public static final List<Observer<CustomNotification>> NOTIFY = new CopyOnWriteArrayList<>();
    public static final List<Observer<ChannelCommonEvent>> SIGNAL = new CopyOnWriteArrayList<>();

    /** Local copies: recent contacts by contact id, my blacklist, fetched user infos. */
    public static final Map<String, RecentContact> RECENTS = new ConcurrentHashMap<>();
    public static final List<String> BLACK = new CopyOnWriteArrayList<>();
    public static final Map<String, NimUserInfo> USERS = new ConcurrentHashMap<>();

    public static volatile MsgAttachmentParser parser;
    public static volatile String chatting;
    public static volatile StatusCode status = StatusCode.UNLOGIN;

    private static volatile String sid;
    private static volatile String account;
    private static volatile int generation;
    private static Handler main;
    private static final ExecutorService EXEC = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nim");
        t.setDaemon(true);
        return t;
    });

    private NimCore() {
    }

    /** An answer of the IM cloud with another code than 200. */
    public static class Fail extends RuntimeException {
        public final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The server address: the setting "olddating.server". */
    public static String base() {
        String base = System.getProperty("olddating.server", "http://127.0.0.1:8099/");
        return base.endsWith("/") ? base : base + "/";
    }

    public static String account() {
        return account;
    }

    public static String sid() {
        return sid;
    }

    /** Posts a form to the IM cloud and returns the data of its answer, or throws Fail. */
    public static JsonElement call(String path, Object... pairs) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                form.append(form.length() == 0 ? "" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(pairs[i + 1]), "UTF-8"));
            }
        }
        return post(path, "application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Uploads a file's bytes and returns the URL it is served at. */
    public static String upload(java.io.File file) throws IOException {
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        return base() + post("nim/upload", "application/octet-stream", bytes).getAsString();
    }

    private static JsonElement post(String path, String type, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base() + path).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(60000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            JsonObject answer;
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                answer = JsonParser.parseReader(in).getAsJsonObject();
            }
            int code = answer.get("code").getAsInt();
            if (code != ResponseCode.RES_SUCCESS) {
                throw new Fail(code, answer.get("message").getAsString());
            }
            return answer.get("data");
        } finally {
            c.disconnect();
        }
    }

    /** Runs work in the background; its result reaches the callback on the main thread. */
    public static <T> InvocationFuture<T> run(Callable<T> work) {
        Task<T> task = new Task<>();
        EXEC.execute(() -> task.finish(work));
        return task;
    }

    public static final class Task<T> implements InvocationFuture<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        private RequestResult<T> result;
        private RequestCallback<T> callback;

        void finish(Callable<T> work) {
            RequestResult<T> r;
            try {
                r = new RequestResult<>(ResponseCode.RES_SUCCESS, work.call(), null);
            } catch (Fail f) {
                r = new RequestResult<>(f.code, null, null);
            } catch (Throwable t) {
                r = new RequestResult<>(ResponseCode.RES_EXCEPTION, null, t);
            }
            synchronized (this) {
                result = r;
                deliver();
            }
            done.countDown();
        }

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            if (result != null) {
                deliver();
            }
        }

        private void deliver() {
            RequestCallback<T> cb = callback;
            RequestResult<T> r = result;
            callback = null;
            if (cb != null) {
                post(() -> {
                    if (r.exception != null) {
                        cb.onException(r.exception);
                    } else if (r.code == ResponseCode.RES_SUCCESS) {
                        cb.onSuccess(r.data);
                    } else {
                        cb.onFailed(r.code);
                    }
                });
            }
        }

        /** Waits for the result (NIMClient.syncRequest). */
        public RequestResult<T> await() {
            while (true) {
                try {
                    done.await();
                    return result;
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    public static void post(Runnable r) {
        synchronized (NimCore.class) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
        }
        main.post(r);
    }

    public static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (!register) {
            list.remove(observer);
        } else if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public static <T> void emit(List<Observer<T>> list, T event) {
        post(() -> {
            for (Observer<T> o : list) {
                o.onEvent(event);
            }
        });
    }

    /** Logs in at the IM cloud, takes over its state and starts polling for events. */
    public static void login(String account, String token) throws IOException {
        // the earlier session's poll stops first, so its end is not taken for a kick-out
        generation++;
        JsonObject d = call("nim/login", "account", account, "token", token).getAsJsonObject();
        int g;
        synchronized (NimCore.class) {
            g = ++generation;
            sid = d.get("sid").getAsString();
            NimCore.account = account;
            status = StatusCode.LOGINED;
            setBlackList(d.get("blacklist"));
            RECENTS.clear();
            for (JsonElement e : d.getAsJsonArray("recents")) {
                RecentContact r = recent(e.getAsJsonObject());
                RECENTS.put(r.getContactId(), r);
            }
        }
        long seq = d.get("seq").getAsLong();
        Thread poller = new Thread(() -> poll(g, seq), "nim-poll");
        poller.setDaemon(true);
        poller.start();
        emit(STATUS, StatusCode.LOGINED);
    }

    /** Drops the session here and stops polling; the cloud is told in the background. */
    public static void logout() {
        String old;
        synchronized (NimCore.class) {
            old = sid;
            generation++;
            sid = null;
            account = null;
            chatting = null;
            status = StatusCode.UNLOGIN;
            RECENTS.clear();
            BLACK.clear();
        }
        if (old != null) {
            run(() -> call("nim/logout", "sid", old));
        }
    }

    private static void poll(int g, long seq) {
        while (g == generation) {
            try {
                JsonObject d = call("nim/poll", "sid", sid, "seq", seq).getAsJsonObject();
                if (g != generation) {
                    return;
                }
                seq = d.get("seq").getAsLong();
                for (JsonElement e : d.getAsJsonArray("events")) {
                    handle(e.getAsJsonObject());
                }
            } catch (Fail f) {
                // The session is gone: another login of this account took over.
                if (g == generation) {
                    logout();
                    status = StatusCode.KICK_BY_OTHER_CLIENT;
                    emit(STATUS, status);
                }
                return;
            } catch (Exception e) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                    return;
                }
            }
        }
    }

    private static void handle(JsonObject e) throws IOException {
        switch (e.get("kind").getAsString()) {
            case "msg":
                IMMessage m = message(e.getAsJsonObject("msg"));
                JsonElement r = e.get("recent");
                if (m.getSessionId().equals(chatting)) {
                    r = call("nim/clearUnread", "sid", sid, "peer", m.getSessionId());
                }
                if (!USERS.containsKey(m.getFromAccount())) {
                    // the sender's info is at hand when observers show the message
                    for (JsonElement u : call("nim/users", "accounts", m.getFromAccount()).getAsJsonArray()) {
                        NimUserInfo info = GSON.fromJson(u, NimUserInfo.class);
                        USERS.put(info.getAccount(), info);
                    }
                }
                // Each event gives observers a list holding exactly one message, unlike the SDK,
                // whose receive observer can be handed several messages in one list.
                emit(RECEIVE, Collections.singletonList(m));
                putRecent(r);
                break;
            case "notify":
                emit(NOTIFY, GSON.fromJson(e.get("notification"), CustomNotification.class));
                break;
            case "sig":
                JsonObject ev = e.getAsJsonObject("event");
                boolean invite = SignallingEventType.INVITE.name().equals(ev.get("eventType").getAsString());
                emit(SIGNAL, GSON.fromJson(ev, invite ? InvitedEvent.class : ChannelCommonEvent.class));
                break;
            default:
                break;
        }
    }

    /** A message as the cloud sends it, with its attachment parsed back. */
    public static IMMessage message(JsonObject j) {
        IMMessage m = GSON.fromJson(j, IMMessage.class);
        JsonElement attach = j.get("attach");
        if (attach != null && !attach.isJsonNull()) {
            String json = attach.getAsString();
            MsgAttachment a = null;
            if (m.getMsgType() == MsgTypeEnum.custom) {
                a = parser == null ? null : parser.parse(json);
            } else if (m.getMsgType() == MsgTypeEnum.audio) {
                a = GSON.fromJson(json, AudioAttachment.class);
            } else if (m.getMsgType() == MsgTypeEnum.image) {
                a = GSON.fromJson(json, ImageAttachment.class);
            }
            m.setAttachment(a);
        }
        return m;
    }

    public static RecentContact recent(JsonObject j) {
        return new RecentContact(j.get("contactId").getAsString(),
                SessionTypeEnum.valueOf(j.get("sessionType").getAsString()),
                j.get("unreadCount").getAsInt(), message(j.getAsJsonObject("msg")));
    }

    /** Takes a recent contact the cloud answered with into the local copy and tells observers. */
    public static void putRecent(JsonElement j) {
        if (j != null && j.isJsonObject()) {
            RecentContact r = recent(j.getAsJsonObject());
            RECENTS.put(r.getContactId(), r);
            emit(RECENT, Collections.singletonList(r));
        }
    }

    public static void setBlackList(JsonElement list) {
        BLACK.clear();
        for (JsonElement e : (JsonArray) list) {
            BLACK.add(e.getAsString());
        }
    }
}
