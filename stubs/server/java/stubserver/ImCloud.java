/*
 * The IM "cloud" of the replacement server: what the NIM SDK stand-in (stubs/java/com/netease/nimlib)
 * talks to in place of the vendor's service, which can't be had. It keeps per account the login
 * session, the events waiting for it (messages, custom notifications, signalling), recent
 * contacts with unread counts and the blacklist; all messages for the history; uploaded files;
 * and the signalling channels. Logins take the IM token that Backend issued at sign-in.
 * Events reach the SDK by a long poll (nim/poll) that waits outside the server lock.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Registers HTTP routes on the given Server that keep all IM state in static maps and turn each
 * send, notification and signalling action into an event queued for the receiving account. Every
 * event takes the next value of one global sequence counter. A poll returns the account's queued
 * events whose sequence is above the one the client sends, and waits on the server's monitor for
 * up to 25 seconds until event, login or logout calls notifyAll. Only the 300 newest events per
 * account are kept. Call register first: notify does nothing until it runs, and the other methods
 * lock on the stored server.
 */
public class ImCloud {
    private static final long POLL_WAIT = 25000;
    private static final int KEPT_EVENTS = 300;

    private static Server server;
    /** Session id -> account. */
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Map<String, List<Map<String, Object>>> events = new HashMap<>();
    private static long seq;
    /**
     * All state, message history included, lives only in this process's memory and is gone when
     * the server restarts, whereas the hosted IM service keeps message history.
     */
    private static final List<Map<String, Object>> messages = new ArrayList<>();
    private static long lastTime;
    /** Account -> contact -> {unread, msg}. */
    private static final Map<String, Map<String, Map<String, Object>>> recents = new HashMap<>();
    private static final Map<String, List<String>> blacklists = new HashMap<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final AtomicLong fileIds = new AtomicLong(System.currentTimeMillis());
    private static final Map<String, Channel> channels = new HashMap<>();
    private static long channelIds = System.currentTimeMillis();

    private static class Channel {
        final Map<String, Object> base = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> members = new LinkedHashMap<>();
    }

    public static void register(Server s) {
        server = s;
        s.route("nim/login", r -> {
            String account = r.str("account");
            String token = Backend.imTokenOf(account);
            if (token == null || !token.equals(r.str("token"))) {
                throw new Server.Fail(302, "IM token refused");
            }
            // A new login takes over from the account's earlier session.
            sessions.values().removeIf(account::equals);
            String sid = UUID.randomUUID().toString();
            sessions.put(sid, account);
            server.notifyAll();
            // the women online hear from the system account 90303650 that a man came online
            Map<String, Object> me = Backend.userInfoOf(account);
            if (me != null && Integer.valueOf(1).equals(me.get("gender"))) {
                String attach = Server.GSON.toJson(Map.of("first", 58, "second", 581, "data",
                        Map.of("list", List.of(Map.of("uid", Long.parseLong(account), "nick", me.get("nick"))))));
                for (String other : new HashSet<>(sessions.values())) {
                    Map<String, Object> info = Backend.userInfoOf(other);
                    if (info != null && Integer.valueOf(2).equals(info.get("gender"))) {
                        system("90303650", other, attach);
                    }
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sid", sid);
            d.put("seq", seq);
            d.put("blacklist", blacklist(account));
            d.put("recents", recentList(account));
            return d;
        });
        s.route("nim/logout", r -> {
            sessions.remove(r.str("sid"));
            server.notifyAll();
            return null;
        });
        s.raw("nim/poll", (r, exchange) -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (server) {
                String sid = r.str("sid");
                long from = r.num("seq");
                long deadline = System.currentTimeMillis() + POLL_WAIT;
                List<Map<String, Object>> found = new ArrayList<>();
                while (sessions.containsKey(sid)) {
                    for (Map<String, Object> e : events.getOrDefault(sessions.get(sid), Collections.emptyList())) {
                        if ((Long) e.get("seq") > from) {
                            found.add(e);
                        }
                    }
                    long left = deadline - System.currentTimeMillis();
                    if (!found.isEmpty() || left <= 0) {
                        break;
                    }
                    server.wait(left);
                }
                if (sessions.containsKey(sid)) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("seq", seq);
                    d.put("events", found);
                    answer.put("code", 200);
                    answer.put("data", d);
                } else {
                    answer.put("code", 401);
                    answer.put("message", "no such IM session");
                }
            }
            Server.send(exchange, 200, "application/json; charset=utf-8",
                    Server.GSON.toJson(answer).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.route("nim/send", r -> {
            String me = me(r);
            String to = r.str("to");
            if (blacklist(to).contains(me)) {
                throw new Server.Fail(7101, "the receiver has blacklisted the sender");
            }
            Map<String, Object> m = deliver(me, to, r.str("uuid"), r.str("sessionType", "P2P"), r.str("msgType"),
                    r.str("content"), r.str("attach"));
            return Collections.singletonMap("recent", touch(me, to, m, 0));
        });
        s.route("nim/notify", r -> {
            notify(r.str("to"), me(r), r.str("content"));
            return null;
        });
        s.route("nim/history", r -> {
            String me = me(r);
            String peer = r.str("peer");
            long anchor = r.num("time");
            boolean older = Boolean.parseBoolean(r.str("older"));
            int limit = (int) r.num("limit", 20);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : messages) {
                long time = (Long) m.get("time");
                boolean between = me.equals(m.get("from")) && peer.equals(m.get("to"))
                        || peer.equals(m.get("from")) && me.equals(m.get("to"));
                if (between && (older ? anchor <= 0 || time < anchor : time > anchor)) {
                    list.add(view(m, me));
                }
            }
            // The newest ones before the anchor, or the oldest ones after it; oldest first.
            return older ? list.subList(Math.max(0, list.size() - limit), list.size())
                    : list.subList(0, Math.min(limit, list.size()));
        });
        s.route("nim/recents", r -> recentList(me(r)));
        s.route("nim/clearUnread", r -> {
            String me = me(r);
            Map<String, Object> entry = recents.getOrDefault(me, Collections.emptyMap()).get(r.str("peer"));
            if (entry == null) {
                return null;
            }
            entry.put("unread", 0);
            return recentView(me, r.str("peer"), entry);
        });
        s.route("nim/black/add", r -> {
            List<String> list = blacklist(me(r));
            if (!list.contains(r.str("peer"))) {
                list.add(r.str("peer"));
            }
            return list;
        });
        s.route("nim/black/remove", r -> {
            List<String> list = blacklist(me(r));
            list.remove(r.str("peer"));
            return list;
        });
        s.route("nim/users", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String account : r.str("accounts", "").split(",")) {
                Map<String, Object> info = account.isEmpty() ? null : Backend.userInfoOf(account);
                if (info != null) {
                    Map<String, Object> u = new LinkedHashMap<>();
                    u.put("account", account);
                    u.put("name", info.get("nick"));
                    u.put("avatar", info.get("avatar"));
                    list.add(u);
                }
            }
            return list;
        });
        s.raw("nim/upload", (r, exchange) -> {
            String id = String.valueOf(fileIds.incrementAndGet());
            files.put(id, r.body);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 200);
            answer.put("data", "nim/file/" + id);
            Server.send(exchange, 200, "application/json; charset=utf-8",
                    Server.GSON.toJson(answer).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.raw("nim/file/", (r, exchange) -> {
            byte[] bytes = files.get(r.path.substring("nim/file/".length()));
            if (bytes == null) {
                Server.send(exchange, 404, "text/plain", "no such file".getBytes());
            } else {
                Server.send(exchange, 200, "application/octet-stream", bytes);
            }
        });
        registerSignalling(s);
    }

    /** Signalling: channels with members, invitations as events to the other account. */
    private static void registerSignalling(Server s) {
        s.route("nim/sig/create", r -> create(me(r), r.str("type"), r.str("name"), r.str("ext")).base);
        s.route("nim/sig/join", r -> join(me(r), channel(r), r.num("uid")));
        s.route("nim/sig/call", r -> {
            String me = me(r);
            Channel c = create(me, r.str("type"), null, null);
            Map<String, Object> full = join(me, c, r.num("uid"));
            event(r.str("to"), sig("INVITE", c, me, r.str("requestId")));
            return full;
        });
        s.route("nim/sig/accept", r -> {
            String me = me(r);
            Channel c = channel(r);
            event(r.str("to"), sig("ACCEPT", c, me, r.str("requestId")));
            return join(me, c, r.num("uid"));
        });
        s.route("nim/sig/reject", r -> {
            event(r.str("to"), sig("REJECT", channel(r), me(r), r.str("requestId")));
            return null;
        });
        s.route("nim/sig/cancel", r -> {
            event(r.str("to"), sig("CANCEL_INVITE", channel(r), me(r), r.str("requestId")));
            return null;
        });
        s.route("nim/sig/leave", r -> {
            String me = me(r);
            Channel c = channel(r);
            Map<String, Object> member = c.members.remove(me);
            if (member != null) {
                for (String other : c.members.keySet()) {
                    Map<String, Object> e = sig("LEAVE", c, me, null);
                    ((Map<String, Object>) e.get("event")).put("memberInfo", member);
                    event(other, e);
                }
            }
            if (c.members.isEmpty()) {
                channels.remove(c.base.get("channelId"));
            }
            return null;
        });
    }

    /** Delivers a custom notification (e.g. a server notice) to an account. */
    public static void notify(String toAccount, String fromAccount, String content) {
        if (server == null) {
            return;
        }
        synchronized (server) {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("sessionId", fromAccount);
            n.put("sessionType", "P2P");
            n.put("content", content);
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("kind", "notify");
            event.put("notification", n);
            event(toAccount, event);
        }
    }

    /** Keeps a message and hands it to the receiver with its recent contact; runs under the server lock. */
    private static Map<String, Object> deliver(String me, String to, String uuid, String sessionType, String msgType,
                                               String content, String attach) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uuid", uuid);
        m.put("from", me);
        m.put("to", to);
        m.put("sessionType", sessionType);
        m.put("msgType", msgType);
        m.put("content", content);
        m.put("attach", attach);
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        m.put("time", lastTime);
        Map<String, Object> info = Backend.userInfoOf(me);
        m.put("fromNick", info == null ? null : info.get("nick"));
        messages.add(m);
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("kind", "msg");
        event.put("msg", view(m, to));
        event.put("recent", touch(to, me, m, 1));
        event(to, event);
        return m;
    }

    /** A custom message from a system account (90303650, 90303651) to an account. */
    public static void system(String from, String to, String attach) {
        synchronized (server) {
            deliver(from, to, UUID.randomUUID().toString(), "P2P", "custom", null, attach);
        }
    }

    private static String me(Server.Req r) {
        String account = sessions.get(r.str("sid"));
        if (account == null) {
            throw new Server.Fail(401, "no such IM session");
        }
        return account;
    }

    /** Queues an event for the account and wakes its waiting polls; runs under the server lock. */
    private static void event(String account, Map<String, Object> event) {
        event.put("seq", ++seq);
        List<Map<String, Object>> list = events.computeIfAbsent(account, a -> new ArrayList<>());
        list.add(event);
        if (list.size() > KEPT_EVENTS) {
            list.remove(0);
        }
        server.notifyAll();
    }

    private static List<String> blacklist(String account) {
        return blacklists.computeIfAbsent(account, a -> new ArrayList<>());
    }

    /** A message as the given account sees it: the other side is its session. */
    private static Map<String, Object> view(Map<String, Object> m, String viewer) {
        boolean out = viewer.equals(m.get("from"));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("uuid", m.get("uuid"));
        v.put("sessionId", out ? m.get("to") : m.get("from"));
        v.put("sessionType", m.get("sessionType"));
        v.put("fromAccount", m.get("from"));
        v.put("fromNick", m.get("fromNick"));
        v.put("msgType", m.get("msgType"));
        v.put("content", m.get("content"));
        v.put("attach", m.get("attach"));
        v.put("time", m.get("time"));
        v.put("status", "success");
        return v;
    }

    /** Makes m the last message of owner's conversation with contact, adding to its unread count. */
    private static Map<String, Object> touch(String owner, String contact, Map<String, Object> m, int unread) {
        Map<String, Object> entry = recents.computeIfAbsent(owner, a -> new LinkedHashMap<>())
                .computeIfAbsent(contact, c -> new LinkedHashMap<>());
        entry.put("unread", (Integer) entry.getOrDefault("unread", 0) + unread);
        entry.put("msg", m);
        return recentView(owner, contact, entry);
    }

    private static Map<String, Object> recentView(String owner, String contact, Map<String, Object> entry) {
        Map<String, Object> msg = (Map<String, Object>) entry.get("msg");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("contactId", contact);
        v.put("sessionType", msg.get("sessionType"));
        v.put("unreadCount", entry.get("unread"));
        v.put("msg", view(msg, owner));
        return v;
    }

    /** Newest first. */
    private static List<Map<String, Object>> recentList(String account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : recents.getOrDefault(account, Collections.emptyMap()).entrySet()) {
            list.add(recentView(account, e.getKey(), e.getValue()));
        }
        list.sort((a, b) -> Long.compare((Long) ((Map<String, Object>) b.get("msg")).get("time"),
                (Long) ((Map<String, Object>) a.get("msg")).get("time")));
        return list;
    }

    private static Channel create(String creator, String type, String name, String ext) {
        String id = String.valueOf(++channelIds);
        if (name == null || name.isEmpty()) {
            name = id;
        }
        for (Channel c : channels.values()) {
            if (name.equals(c.base.get("channelName"))) {
                throw new Server.Fail(10405, "channel name taken");
            }
        }
        Channel c = new Channel();
        c.base.put("channelId", id);
        c.base.put("channelName", name);
        c.base.put("type", type);
        c.base.put("channelExt", ext);
        c.base.put("creatorAccountId", creator);
        c.base.put("createTimestamp", System.currentTimeMillis());
        channels.put(id, c);
        return c;
    }

    private static Channel channel(Server.Req r) {
        Channel c = channels.get(r.str("channelId"));
        if (c == null) {
            throw new Server.Fail(10404, "no such channel");
        }
        return c;
    }

    /** Adds the account to the channel; the other members get a JOIN event. */
    private static Map<String, Object> join(String account, Channel c, long uid) {
        if (c.members.containsKey(account)) {
            throw new Server.Fail(10407, "already in the channel");
        }
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("accountId", account);
        member.put("uid", uid);
        member.put("joinTime", System.currentTimeMillis());
        for (String other : c.members.keySet()) {
            Map<String, Object> e = sig("JOIN", c, account, null);
            ((Map<String, Object>) e.get("event")).put("memberInfo", member);
            event(other, e);
        }
        c.members.put(account, member);
        Map<String, Object> full = new LinkedHashMap<>();
        full.put("channelBaseInfo", c.base);
        full.put("members", new ArrayList<>(c.members.values()));
        return full;
    }

    private static Map<String, Object> sig(String type, Channel c, String from, String requestId) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("eventType", type);
        e.put("channelBaseInfo", c.base);
        e.put("fromAccountId", from);
        e.put("requestId", requestId);
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("kind", "sig");
        event.put("event", e);
        return event;
    }
}
