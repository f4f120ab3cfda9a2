/*
 * Replacement server (stand-in) for the app's own backend: the paths of the app's Retrofit
 * interfaces that its jobs call, answered from in-memory state (accounts, tickets, profiles,
 * likes, friends, visits, blocks, moments, gifts, wallets, calls, orders) seeded from
 * stubs/server/seed.json (system property "stubserver.seed" overrides the path). It also takes
 * the Qiniu SDK's form upload (POST "/"), serves stored files ("file/"), the update package
 * ("download/", with Range) and seed pages ("page/"). SMS is not sent: the code is printed on
 * the console. Payment is not rebuilt: an order is made and stays unpaid.
 * Seed URLs starting with "/file/", "/page/" or "/download/" are answered as absolute URLs here.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Server.GSON;

public class Backend {
    // Answer codes the app tests
    static final int WRONG = 400;            // refused input (wrong SMS code or password, bad id)
    static final int NO_TICKET = 401;        // unknown access token or ticket: sign in again
    static final int NO_USER = 404;
    static final int TOKEN_EXPIRED = 111;    // access token older than the seed's "tokenDays"
    static final int BANNED = 407;           // account banned (reason, date until)
    static final int DEVICE_BANNED = 408;    // device id (param "deviceId") in "bannedDevices"
    static final int NOT_REAL_NAME = 10108;  // charge needs certification ("realNameBeforeCharge")
    static final int NO_MONEY = 520001;      // balance below the price
    static final int CALL_GONE = 2103;       // call was cancelled, ended or answered already
    static final String DES_KEY = "od#pwd18"; // the app's DESUtils key

    static class U {
        long uid, erbanNo, birth, gold, red, diamond, spent, earned, lastLogin, banUntil;
        String phone, password, nick = "", avatar = "", birthday, userDesc, height, income, maritalStatus,
                education, province, city, voice, imToken, banReason;
        int gender, emotion, voiceId, voiceDura, chatPrice, voicePrice, videoPrice, idleMinutes;
        boolean system, certified, micAuth, camAuth, packTaken;
        List<String> photos = new ArrayList<>();
        Map<Long, String> photoIds = new LinkedHashMap<>();
    }

    static class Apply {
        String id;
        long from, to, price, time;
        int giftId, num, status;
    }

    static class Moment {
        String id, text, video, cover;
        long uid, createAt;
        int privacy;
        List<String> urls;
    }

    static class Call {
        String id, state;
        long caller, callee, price, answeredAt;
        boolean video;
        Map<String, Object> result;
    }

    static class Log {
        long from, to, value, time;
        JsonObject gift;
        int num;
    }

    static JsonObject seed;
    static final Map<Long, U> users = new LinkedHashMap<>();
    static final Map<String, Long> accountKeys = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Map<String, long[]> accessTokens = new HashMap<>();
    static final Map<String, Long> tickets = new HashMap<>();
    static final Set<String> likes = new HashSet<>(), blocks = new HashSet<>(), friends = new HashSet<>(),
            audioCalled = new HashSet<>();
    static final Map<String, Integer> freeMsgsUsed = new HashMap<>();
    static final List<Apply> applies = new ArrayList<>();
    static final List<long[]> visits = new ArrayList<>();
    static final List<Moment> moments = new ArrayList<>();
    static final List<Log> giftLogs = new ArrayList<>();
    static final Map<String, Call> calls = new HashMap<>();
    static final List<Map<String, Object>> orders = new ArrayList<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static final Random random = new Random();
    static long lastUid, lastId;
    static byte[] apk;
    static String apkMd5, host = "127.0.0.1";

    public static void register(Server server) throws Exception {
        load();
        r(server, "sms/getCode", req -> {
            String phone = req.str("mobile", "");
            if (!phone.matches("\\d{11}")) {
                throw new Server.Fail(WRONG, "手机号格式错误");
            }
            String code = String.format("%05d", random.nextInt(100000));
            smsCodes.put(phone, code);
            System.out.println("sms code for " + phone + ": " + code);
            return "发送成功";
        });
        server.raw("oauth/token", (req, ex) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            synchronized (server) {
                host(req);
                try {
                    out.put("code", 200);
                    out.put("message", "success");
                    out.put("data", login(req));
                } catch (Server.Fail f) {
                    out.put("code", f.code);
                    out.put("message", f.getMessage());
                    if (f.data instanceof U u) {
                        out.put("reason", u.banReason);
                        out.put("date", u.banUntil);
                    }
                }
            }
            Server.send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        });
        r(server, "oauth/ticket", req -> {
            long[] token = accessTokens.get(req.str("access_token", ""));
            if (token == null) {
                throw new Server.Fail(NO_TICKET, "access_token无效，请重新登录");
            }
            if (System.currentTimeMillis() - token[1] > seed.get("tokenDays").getAsLong() * 86400000L) {
                throw new Server.Fail(TOKEN_EXPIRED, "登录已过期，请重新登录");
            }
            String ticket = UUID.randomUUID().toString().replace("-", "");
            tickets.put(ticket, token[0]);
            return m("tickets", List.of(m("ticket", ticket)));
        });

        // profiles
        r(server, "user/get", req -> info(need(req.num("uid"))));
        r(server, "user/v2/register", req -> info(edit(need(req.num("uid")), req)));
        r(server, "user/v2/edit", req -> info(edit(need(req.num("uid")), req)));
        r(server, "user/mine", req -> {
            U u = need(req.num("uid"));
            Map<String, Object> info = info(u);
            info.put("userPurse", wallet(u));
            return info;
        });
        r(server, "user/detail", req -> {
            U me = need(req.num("uid")), u = need(req.num("targetUid"));
            Map<String, Object> d = info(u);
            d.put("isLike", likes.contains(me.uid + ">" + u.uid) ? 1 : 0);
            d.put("msgInfo", msgInfo(me, u));
            d.put("online", u.imToken != null ? 1 : 0);
            d.put("guardRank", guardRank(u));
            return d;
        });
        r(server, "user/toll/config/update", req -> {
            U u = need(req.num("uid"));
            u.chatPrice = (int) req.num("chatPrice", u.chatPrice);
            u.voicePrice = (int) req.num("voicePrice", u.voicePrice);
            u.videoPrice = (int) req.num("videoPrice", u.videoPrice);
            return "设置成功";
        });
        r(server, "user/meet/nearby/location/save", req -> {
            U u = need(req.num("uid"));
            u.province = req.str("province", u.province);
            u.city = req.str("city", u.city);
            return "ok";
        });
        r(server, "certification/notify", req -> {
            U u = need(req.num("uid"));
            if (req.str("token", "").isEmpty()) {
                throw new Server.Fail(WRONG, "缺少认证token");
            }
            // 2 or 3: passed; any other status refuses
            u.certified = req.num("statusCode") == 2 || req.num("statusCode") == 3;
            return u.certified ? "认证通过" : "认证未通过";
        });
        // the name and ID check after the CLLC liveness: the ID number's check digit (GB 11643)
        // decides; no photo is compared, so a valid ID gets the pass mark's confidence
        r(server, "chuanglan/certification/query/data", req -> {
            U u = need(req.num("uid"));
            String card = req.str("cardNo", "").toUpperCase();
            int sum = 0;
            for (int i = 0; card.matches("\\d{17}[\\dX]") && i < 17; i++) {
                sum += (card.charAt(i) - '0') * ((1 << (17 - i)) % 11);
            }
            if (req.str("name", "").isEmpty()) {
                return m("status", "INVALID_ARGUMENT", "reason", "Invalid name");
            }
            if (!card.matches("\\d{17}[\\dX]") || "10X98765432".charAt(sum % 11) != card.charAt(17)) {
                return m("status", "INVALID_ARGUMENT", "reason", "Invalid idcard number");
            }
            u.certified = true;
            return m("status", "ok", "validity", true, "confidence", 0.9);
        });
        r(server, "photo/v2/list", req -> photos(need(req.num("uid"))));
        r(server, "photo/v2/upload", req -> {
            U u = need(req.num("uid"));
            for (String url : req.str("photoStr", "").split(",")) {
                if (!url.isEmpty()) {
                    u.photoIds.put(++lastId, url);
                }
            }
            return "上传成功";
        });
        r(server, "photo/delPhoto", req -> {
            if (need(req.num("uid")).photoIds.remove(req.num("pid")) == null) {
                throw new Server.Fail(WRONG, "照片不存在");
            }
            return "删除成功";
        });
        r(server, "user/attach/upload", req -> {
            U u = need(req.num("uid"));
            if (req.num("type") != 2 || req.str("attachment", "").isEmpty()) {
                throw new Server.Fail(WRONG, "不支持的附件");
            }
            u.voice = req.str("attachment");
            u.voiceDura = (int) req.num("soundDuration");
            u.voiceId = (int) ++lastId;
            return sound(u);
        });
        r(server, "user/attach/delete", req -> {
            U u = need(req.num("uid"));
            if (u.voice == null || u.voiceId != req.num("id")) {
                throw new Server.Fail(WRONG, "附件不存在");
            }
            u.voice = null;
            u.voiceDura = 0;
            return "删除成功";
        });

        // likes, visits, blocks
        r(server, "user/focus/add", req -> {
            long uid = req.num("uid"), target = need(req.num("likedUid")).uid;
            if (uid == target) {
                throw new Server.Fail(WRONG, "不能喜欢自己");
            }
            likes.add(need(uid).uid + ">" + target);
            return "喜欢成功";
        });
        r(server, "user/focus/remove", req -> {
            likes.remove(req.num("uid") + ">" + req.num("likedUid"));
            return "取消成功";
        });
        r(server, "user/fans/list", req -> page(req, users(u -> likes.contains(u.uid + ">" + req.num("uid")))
                .stream().map(Backend::info)));
        r(server, "user/focus/list", req -> page(req, users(u -> likes.contains(req.num("uid") + ">" + u.uid))
                .stream().map(Backend::info)));
        r(server, "visit/user/doVisit", req -> {
            long from = need(req.num("uid")).uid, to = need(req.num("targetUid")).uid;
            if (from != to) {
                visits.add(new long[]{from, to, System.currentTimeMillis()});
            }
            return "ok";
        });
        r(server, "visit/user/list", req -> {
            // type 1: whom I visited; otherwise who visited me; latest visit per user first
            long me = req.num("uid");
            boolean mine = req.num("type") == 1;
            Map<Long, Long> last = new LinkedHashMap<>();
            for (int i = visits.size() - 1; i >= 0; i--) {
                long[] v = visits.get(i);
                if ((mine ? v[0] : v[1]) == me) {
                    last.putIfAbsent(mine ? v[1] : v[0], v[2]);
                }
            }
            req.params.put("pageNum", req.str("page", "1"));
            return page(req, last.entrySet().stream().map(e -> {
                U u = users.get(e.getKey());
                return m("uid", u.uid, "nick", u.nick, "avatar", u.avatar, "age", age(u), "userDesc", u.userDesc,
                        "visitedTime", e.getValue());
            }));
        });
        r(server, "user/relationship/block", req -> {
            U me = need(req.num("uid")), u = need(req.num("targetUid"));
            blocks.add(me.uid + ">" + u.uid);
            return msgInfo(me, u);
        });
        r(server, "user/relationship/unblock", req -> {
            U me = need(req.num("uid")), u = need(req.num("targetUid"));
            blocks.remove(me.uid + ">" + u.uid);
            return msgInfo(me, u);
        });

        // friends
        r(server, "user/relationship/friend/apply", req -> {
            U me = need(req.num("uid")), u = need(req.num("targetUid"));
            if (me.uid == u.uid || friends.contains(pair(me.uid, u.uid))) {
                throw new Server.Fail(WRONG, "你们已经是好友了");
            }
            if (blocks.contains(u.uid + ">" + me.uid)) {
                throw new Server.Fail(WRONG, "对方已将你拉黑");
            }
            JsonObject gift = gift(req.num("giftId"));
            Apply a = new Apply();
            a.id = String.valueOf(++lastId);
            a.from = me.uid;
            a.to = u.uid;
            a.giftId = gift.get("giftId").getAsInt();
            a.num = (int) req.num("giftNum", 1);
            a.price = gift.get("goldPrice").getAsLong() * a.num;
            a.time = System.currentTimeMillis();
            pay(me, a.price);
            applies.add(a);
            notify(u.uid, me.uid, 58, 582, m("newFriendApplyCnt", String.valueOf(pendingApplies(u.uid))));
            return m("applyId", a.id);
        });
        r(server, "user/relationship/friend/apply/list", req -> {
            long me = req.num("uid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = applies.size() - 1; i >= 0; i--) {
                Apply a = applies.get(i);
                if (a.to == me) {
                    U u = users.get(a.from);
                    list.add(m("applyId", a.id, "uid", u.uid, "nick", u.nick, "avatar", u.avatar,
                            "applyStatus", status(a)));
                }
            }
            return page(req, list.stream());
        });
        r(server, "user/relationship/friend/accept", req -> decide(req, true));
        r(server, "user/relationship/friend/reject", req -> decide(req, false));
        r(server, "user/relationship/friend/list", req -> page(req,
                users(u -> friends.contains(pair(req.num("uid"), u.uid))).stream().map(Backend::info)));
        r(server, "home/unread", req -> m("newFriendApplyCnt", String.valueOf(pendingApplies(req.num("uid")))));

        // moments
        r(server, "moments/publish", req -> {
            U u = need(req.num("uid"));
            Moment mo = new Moment();
            mo.id = String.valueOf(++lastId);
            mo.uid = u.uid;
            mo.text = req.str("text", "");
            mo.urls = Arrays.stream(req.str("attachments", "").split(",")).filter(s -> !s.isEmpty())
                    .collect(Collectors.toList());
            mo.video = req.str("video", null);
            mo.cover = req.str("videoCover", null);
            mo.privacy = (int) req.num("privacy");
            mo.createAt = System.currentTimeMillis();
            if (mo.urls.isEmpty() && mo.video == null) {
                throw new Server.Fail(WRONG, "请选择照片或者视频");
            }
            moments.add(mo);
            return mo.id;
        });
        r(server, "moments/list", req -> {
            // tagType 5: my own moments; 6: the target's
            long uid = req.num("tagType") == 5 ? req.num("uid") : req.num("targetUid");
            return page(req, momentsOf(uid).stream().map(mo -> m("id", mo.id, "uid", mo.uid, "text", mo.text,
                    "attachmentsUrl", mo.urls, "video", mo.video, "videoCover", mo.cover, "createAt", mo.createAt,
                    "privacy", mo.privacy, "status", 1, "legality", 2, "me", info(users.get(mo.uid)))));
        });
        r(server, "moments/del", req -> {
            long uid = meOr(req);
            if (!moments.removeIf(mo -> mo.id.equals(req.str("id")) && mo.uid == uid)) {
                throw new Server.Fail(WRONG, "动态不存在");
            }
            return "删除成功";
        });

        // home
        r(server, "home/user/list", req -> {
            U me = need(req.num("uid"));
            return page(req, others(me).stream()
                    .sorted(Comparator.comparingLong((U u) -> -u.lastLogin).thenComparingLong(u -> u.uid))
                    .map(u -> m("uid", u.uid, "nick", u.nick, "avatar", u.avatar, "age", age(u),
                            "province", u.province, "city", u.city, "likeCnt", String.valueOf(fans(u)),
                            "likeFlag", likes.contains(me.uid + ">" + u.uid), "voice", u.voice,
                            "voiceDura", u.voiceDura, "lastLoginTime", String.valueOf(u.lastLogin),
                            "micAuth", u.micAuth, "camAuth", u.camAuth)));
        });
        r(server, "banner/list", req -> seed.get("banners"));
        r(server, "home/recom/user/list", req -> {
            U me = need(req.num("uid"));
            return others(me).stream().filter(u -> !likes.contains(me.uid + ">" + u.uid)).limit(9)
                    .map(Backend::info).collect(Collectors.toList());
        });
        r(server, "home/sayhi", req -> {
            U me = need(req.num("uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : req.str("targetUids", "").split(",")) {
                U u = id.isEmpty() ? null : users.get(Long.parseLong(id.trim()));
                if (u != null && !blocks.contains(u.uid + ">" + me.uid)) {
                    notify(u.uid, me.uid, 47, 471, m("msg", me.nick + " 向你打了招呼"));
                    list.add(info(u));
                }
            }
            return list;
        });
        r(server, "home/headlines", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = giftLogs.size() - 1; i >= 0; i--) {
                list.add(headline(giftLogs.get(i)));
            }
            List<Map<String, Object>> top = giftLogs.stream().sorted(Comparator.comparingLong(l -> -l.value))
                    .limit(3).map(Backend::headline).collect(Collectors.toList());
            return m("top", top, "list", page(req, list.stream()));
        });

        // gifts and wallet
        r(server, "gift/list", req -> m("gift", seed.get("gifts")));
        r(server, "gift/send", req -> {
            U me = need(req.num("uid"));
            JsonObject gift = gift(req.num("giftId"));
            int num = (int) req.num("giftNum", 1);
            List<U> targets = new ArrayList<>();
            for (String id : req.str("targetUids", "").split(",")) {
                targets.add(need(Long.parseLong(id.trim())));
            }
            long each = gift.get("goldPrice").getAsLong() * num;
            pay(me, each * targets.size());
            List<Map<String, Object>> out = new ArrayList<>();
            for (U u : targets) {
                income(u, each);
                logGift(me.uid, u.uid, gift, num);
                notifyWallet(u, me.uid);
                out.add(m("uid", me.uid, "nick", me.nick, "avatar", me.avatar, "targetUid", u.uid,
                        "targetNick", u.nick, "targetAvatar", u.avatar, "giftId", gift.get("giftId").getAsInt(),
                        "giftNum", num, "gift", gift, "totalCoin", each, "currentTime", System.currentTimeMillis(),
                        "targetUids", List.of(u.uid)));
            }
            return out;
        });
        r(server, "giftpack/new/user/query", req -> need(req.num("uid")).packTaken ? List.of()
                : List.of(seed.get("newUserPack")));
        r(server, "giftpack/new/user/receive", req -> {
            U u = need(req.num("uid"));
            if (u.packTaken) {
                throw new Server.Fail(WRONG, "新人礼包已领取");
            }
            u.packTaken = true;
            for (JsonElement item : seed.getAsJsonObject("newUserPack").getAsJsonArray("suitItems")) {
                u.red += item.getAsJsonObject().get("platformValue").getAsLong();
            }
            return "领取成功";
        });
        r(server, "purse/query", req -> wallet(need(req.num("uid"))));
        r(server, "chargeprod/list", req -> seed.get("charge"));
        r(server, "chargechannel/list", req -> seed.get("payChannels"));
        r(server, "charge/pay/apply", req -> {
            U u = need(req.num("uid"));
            if (seed.get("realNameBeforeCharge").getAsBoolean() && !u.certified) {
                throw new Server.Fail(NOT_REAL_NAME, "充值前请先完成实名认证");
            }
            JsonObject prod = find(seed.getAsJsonObject("charge").getAsJsonArray("chargeProdVos"), "chargeProdId",
                    req.str("chargeProdId", ""));
            JsonObject channel = find(seed.getAsJsonArray("payChannels"), "id", req.str("channelId", ""));
            if (prod == null || channel == null) {
                throw new Server.Fail(WRONG, "充值套餐或支付渠道不存在");
            }
            Map<String, Object> order = m("orderId", "C" + (++lastId), "uid", u.uid, "chargeProdId",
                    req.str("chargeProdId"), "money", prod.get("money"), "payChannel", req.str("payChannel"),
                    "channelId", req.str("channelId"), "status", "unpaid", "createTime", System.currentTimeMillis());
            orders.add(order);
            // the channel says in which field the app reads the order: "text" for the whole answer
            String field = channel.get("reply").getAsString();
            return field.equals("text") ? GSON.toJson(order)
                    : m(field, field.endsWith("order") ? order.get("orderId") : GSON.toJson(order));
        });

        // calls
        for (String kind : new String[]{"audio", "video"}) {
            boolean video = kind.equals("video");
            r(server, "chat/" + kind + "/call", req -> startCall(req, video));
            r(server, "chat/" + kind + "/answer", req -> {
                Call c = call(req);
                if (!"calling".equals(c.state)) {
                    throw new Server.Fail(CALL_GONE, "通话已结束");
                }
                if (!affords(users.get(c.caller), c.price)) {
                    throw new Server.Fail(NO_MONEY, "对方余额不足");
                }
                c.state = "talking";
                c.answeredAt = System.currentTimeMillis();
                return c.id;
            });
            r(server, "chat/" + kind + "/hangup", req -> hangup(call(req)));
        }
        r(server, "home/random/call", req -> {
            U me = need(req.num("callUid"));
            long price = seed.get("matchPrice").getAsLong();
            if (!affords(me, price)) {
                throw new Server.Fail(NO_MONEY, "余额不足，请先充值");
            }
            List<U> all = others(me);
            List<U> online = all.stream().filter(u -> u.imToken != null).collect(Collectors.toList());
            List<U> pool = online.isEmpty() ? all : online;
            if (pool.isEmpty() || req.str("channelId", "").isEmpty()) {
                throw new Server.Fail(WRONG, "暂时没有匹配到用户");
            }
            U u = pool.get(random.nextInt(pool.size()));
            Call c = new Call();
            c.id = req.str("channelId");
            c.caller = me.uid;
            c.callee = u.uid;
            c.price = price;
            c.state = "matching";
            calls.put(c.id, c);
            notify(u.uid, me.uid, 59, 591, m("callRecordId", c.id, "callUid", String.valueOf(me.uid)));
            return String.valueOf(u.uid);
        });
        r(server, "home/random/call/cancel", req -> {
            Call c = call(req.str("channelId", ""));
            if ("matching".equals(c.state) || "calling".equals(c.state)) {
                c.state = "cancelled";
            }
            return "已取消";
        });
        r(server, "chat/msg/info", req -> msgInfo(need(req.num("uid")), need(req.num("targetUid"))));
        r(server, "chat/msg/send", req -> {
            // free messages first, then the target's chat price (women chat free)
            U me = need(req.num("uid")), u = need(req.num("targetUid"));
            if (blocks.contains(u.uid + ">" + me.uid)) {
                throw new Server.Fail(WRONG, "对方已将你拉黑");
            }
            String key = me.uid + ">" + u.uid;
            if (freeLeft(me, u) > 0) {
                freeMsgsUsed.merge(key, 1, Integer::sum);
                if (freeLeft(me, u) == 0 && me.gender != 2 && u.chatPrice > 0) {
                    // the last free one: the official assistant 90303651 says what comes next
                    ImCloud.system("90303651", String.valueOf(me.uid), GSON.toJson(m("first", 101, "second", 101,
                            "data", m("text", "与" + u.nick + "的剩余聊天次数：0，之后每条" + u.chatPrice + "钻石，前往充值优惠首充"))));
                }
            } else if (me.gender != 2 && u.chatPrice > 0) {
                pay(me, u.chatPrice);
                income(u, u.chatPrice);
            }
            return String.valueOf(freeLeft(me, u));
        });

        // upgrade
        r(server, "version/get", req -> {
            JsonObject up = seed.getAsJsonObject("upgrade");
            String newest = up.get("version").getAsString();
            int status = newer(newest, req.str("appVersion", "0")) ? up.get("status").getAsInt() : 1;
            return m("version", newest, "updateVersion", newest, "status", status, "versionCode",
                    up.get("versionCode").getAsInt(), "versionDesc", up.get("versionDesc").getAsString(),
                    "fileMd5", apkMd5, "updateDownloadLink", "/download/app-" + newest + ".apk");
        });

        // files: Qiniu form upload, stored files, update package, pages
        server.raw("", (req, ex) -> {
            Map<String, Object> out;
            int status = 200;
            synchronized (server) {
                byte[] file = req.files.isEmpty() ? null : req.files.values().iterator().next();
                String policy = policy(req.str("token", ""));
                if (!"POST".equals(req.method) || file == null || policy == null) {
                    status = file == null ? 400 : 401;
                    out = m("error", file == null ? "file is empty" : "bad or expired token");
                } else {
                    // The hash is the URL-safe Base64 of the plain SHA-1 of the file, while
                    // Qiniu's etag hash for a small file puts a marker byte before the SHA-1, so
                    // the two values differ.
                    String hash = Base64.getUrlEncoder()
                            .encodeToString(MessageDigest.getInstance("SHA-1").digest(file));
                    String key = req.str("key", hash);
                    files.put(key, file);
                    out = m("key", key, "hash", hash);
                }
            }
            ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
            Server.send(ex, status, "application/json", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        });
        server.raw("file/", (req, ex) -> {
            String name = req.path.substring(5);
            byte[] b;
            synchronized (server) {
                b = files.get(name);
            }
            if (b == null && name.startsWith("seed/")) {
                b = name.endsWith(".wav") ? wav(name) : png(name);
            }
            if (b == null) {
                Server.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                sendRange(req, ex, b, name.endsWith(".wav") ? "audio/wav" : name.endsWith(".png") ? "image/png"
                        : "application/octet-stream");
            }
        });
        server.raw("download/", (req, ex) -> sendRange(req, ex, apk, "application/vnd.android.package-archive"));
        server.raw("page/", (req, ex) -> {
            JsonElement page = seed.getAsJsonObject("pages").get(req.path.substring(5).replace(".html", ""));
            Server.send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                    (page == null ? "not found" : page.getAsString()).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The IM token issued at sign-in for this account (uid as a string), or null. */
    public static String imTokenOf(String account) {
        U u = user(account);
        return u == null ? null : u.imToken;
    }

    /** nick, avatar and gender of this account (uid as a string), or null. */
    public static Map<String, Object> userInfoOf(String account) {
        U u = user(account);
        return u == null ? null : m("nick", u.nick, "avatar", absolute(u.avatar), "gender", u.gender);
    }

    private static U user(String account) {
        try {
            return users.get(Long.parseLong(account));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- seed

    private static void load() throws Exception {
        String path = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        long now = System.currentTimeMillis();
        for (U u : GSON.fromJson(seed.get("users"), U[].class)) {
            u.erbanNo = u.erbanNo == 0 ? u.uid : u.erbanNo;
            u.birth = u.birthday == null ? 0 : new SimpleDateFormat("yyyy-MM-dd").parse(u.birthday).getTime();
            u.lastLogin = now - u.idleMinutes * 60000L;
            for (String url : u.photos) {
                u.photoIds.put(++lastId, url);
            }
            users.put(u.uid, u);
            lastUid = u.system ? lastUid : Math.max(lastUid, u.uid);
        }
        for (JsonElement e : seed.getAsJsonArray("giftLogs")) {
            JsonObject l = e.getAsJsonObject();
            logGift(l.get("from").getAsLong(), l.get("to").getAsLong(), gift(l.get("giftId").getAsLong()),
                    l.get("giftNum").getAsInt());
        }
        apk = new byte[256 * 1024];
        new Random(seed.getAsJsonObject("upgrade").get("version").getAsString().hashCode()).nextBytes(apk);
        apkMd5 = String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
    }

    // ---- routing helpers

    /** Registers a path: checks a given ticket and makes the seed URLs of the answer absolute. */
    private static void r(Server server, String path, Server.Handler handler) {
        server.route(path, req -> {
            host(req);
            if (!path.startsWith("oauth/") && !path.startsWith("sms/")) {
                String ticket = ticketOf(req);
                if (!ticket.isEmpty() && !tickets.containsKey(ticket)) {
                    throw new Server.Fail(NO_TICKET, "登录已失效，请重新登录");
                }
            }
            return absolute(GSON.toJsonTree(handler.handle(req)));
        });
    }

    private static void host(Server.Req req) {
        String h = req.header("Host");
        if (h != null) {
            host = h;
        }
    }

    private static String ticketOf(Server.Req req) {
        String t = req.header("pub_ticket");
        return t == null || t.isEmpty() ? req.str("ticket", "") : t;
    }

    /** The caller: the owner of the ticket, else the uid parameter or header. */
    private static long meOr(Server.Req req) {
        Long uid = tickets.get(ticketOf(req));
        return uid != null ? uid : req.num("uid", req.header("pub_uid") == null || req.header("pub_uid").isEmpty()
                ? 0 : Long.parseLong(req.header("pub_uid")));
    }

    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                x.setValue(absolute(x.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(absolute(e.getAsString()));
        }
        return e;
    }

    private static String absolute(String s) {
        return s != null && s.matches("/(file|page|download)/.*") ? "http://" + host + s : s;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static List<Object> page(Server.Req req, java.util.stream.Stream<?> all) {
        long size = req.num("pageSize", 20);
        return all.skip(Math.max(0, req.num("pageNum", 1) - 1) * size).limit(size).collect(Collectors.toList());
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- accounts

    private static Object login(Server.Req req) throws Exception {
        U u;
        switch (req.str("grant_type", "")) {
            case "verify_code" -> {
                String phone = req.str("phone", "");
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(req.str("code"))) {
                    throw new Server.Fail(WRONG, "验证码错误");
                }
                smsCodes.remove(phone);
                u = account("phone:" + phone, phone);
            }
            case "password" -> {
                String phone = req.str("username", req.str("phone", ""));
                u = account("phone:" + phone, null);
                if (u == null || u.password == null || !u.password.equals(des(req.str("password", "")))) {
                    throw new Server.Fail(WRONG, "账号或密码错误");
                }
            }
            case "mob_click_token" -> {
                // the operator's answer is not rebuilt: 11 digits in the token are its phone,
                // otherwise each token stands for one phone
                String token = req.str("opToken", req.str("mob_token", ""));
                String digits = token.replaceAll("\\D", "");
                String phone = digits.length() >= 11 ? digits.substring(digits.length() - 11)
                        : "170" + String.format("%08d", Math.floorMod(token.hashCode(), 100000000));
                u = account("phone:" + phone, phone);
            }
            case "unionid" -> u = account("wx:" + req.str("unionid", req.str("openid", "")), "");
            default -> throw new Server.Fail(WRONG, "不支持的登录方式");
        }
        if (u.banUntil > System.currentTimeMillis()) {
            throw new Server.Fail(BANNED, "账号已被封禁：" + u.banReason, u);
        }
        for (JsonElement d : seed.getAsJsonArray("bannedDevices")) {
            if (d.getAsString().equals(req.str("deviceId"))) {
                throw new Server.Fail(DEVICE_BANNED, "设备已被封禁");
            }
        }
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, new long[]{u.uid, System.currentTimeMillis()});
        if (u.imToken == null) {
            u.imToken = UUID.randomUUID().toString().replace("-", "");
        }
        u.lastLogin = System.currentTimeMillis();
        return m("uid", u.uid, "access_token", token, "netEaseToken", u.imToken);
    }

    /** The account of a phone ("phone:..") or WeChat id ("wx:.."); a new one when phone is not null. */
    private static U account(String key, String phone) {
        Long uid = accountKeys.get(key);
        if (uid == null && key.startsWith("phone:")) {
            uid = users.values().stream().filter(u -> key.equals("phone:" + u.phone)).map(u -> u.uid).findFirst()
                    .orElse(null);
        }
        if (uid == null) {
            if (phone == null) {
                return null;
            }
            U u = new U();
            u.uid = u.erbanNo = ++lastUid;
            u.phone = phone.isEmpty() ? null : phone;
            users.put(u.uid, u);
            uid = u.uid;
        }
        accountKeys.put(key, uid);
        return users.get(uid);
    }

    /** The app's DES+Base64 password, decoded. */
    private static String des(String encoded) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encoded)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static U need(long uid) {
        U u = users.get(uid);
        if (u == null) {
            throw new Server.Fail(NO_USER, "用户不存在");
        }
        return u;
    }

    /** Fills the profile fields the request gives (register and edit). */
    private static U edit(U u, Server.Req req) throws Exception {
        u.nick = req.str("nick", u.nick);
        u.avatar = req.str("avatar", u.avatar);
        u.userDesc = req.str("userDesc", u.userDesc);
        u.height = req.str("height", u.height);
        u.income = req.str("income", u.income);
        u.maritalStatus = req.str("maritalStatus", u.maritalStatus);
        u.education = req.str("education", u.education);
        u.emotion = req.num("emotion") > 0 ? (int) req.num("emotion") : u.emotion;
        if (!req.str("birth", "").isEmpty()) {
            u.birth = new SimpleDateFormat("yyyy-MM-dd").parse(req.str("birth")).getTime();
        }
        int gender = (int) req.num("gender", u.gender);
        if (u.gender == 0 && gender > 0) {
            u.gender = gender;
            JsonArray prices = seed.getAsJsonObject("defaultPrices").getAsJsonArray(String.valueOf(gender));
            u.chatPrice = prices.get(0).getAsInt();
            u.voicePrice = prices.get(1).getAsInt();
            u.videoPrice = prices.get(2).getAsInt();
        }
        if (u.gender == 2 && u.avatar.isEmpty() && req.path.endsWith("register")) {
            throw new Server.Fail(WRONG, "请上传头像");
        }
        return u;
    }

    static Map<String, Object> info(U u) {
        return m("uid", u.uid, "erbanNo", u.erbanNo, "phone", u.phone, "nick", u.nick, "gender", u.gender,
                "avatar", u.avatar, "birth", u.birth, "userDesc", u.userDesc, "height", u.height, "income", u.income,
                "maritalStatus", u.maritalStatus, "education", u.education, "emotion", u.emotion,
                "followNum", users(x -> likes.contains(u.uid + ">" + x.uid)).size(), "fansNum", fans(u),
                "visitNum", visits.stream().filter(v -> v[1] == u.uid).count(),
                "privateSound", sound(u), "privatePhoto", photos(u),
                "userTollConfig", m("uid", u.uid, "chatPrice", u.chatPrice, "voicePrice", u.voicePrice,
                        "videoPrice", u.videoPrice),
                "userLevelVo", m("wealthLevelSeq", level(u.spent), "charmLevelSeq", level(u.earned)),
                "micAuth", u.micAuth, "camAuth", u.camAuth, "chargeFlag", u.gold > 0, "isCertified", u.certified);
    }

    private static int level(long amount) {
        return (int) Math.min(50, amount / 500);
    }

    private static Object sound(U u) {
        return u.voice == null ? null : m("id", u.voiceId, "uid", u.uid, "type", 2, "attachmentUrl", u.voice,
                "soundDuration", u.voiceDura, "legality", 1);
    }

    private static List<Object> photos(U u) {
        return u.photoIds.entrySet().stream().map(e -> (Object) m("pid", e.getKey(), "photoUrl", e.getValue(),
                "legality", 1, "type", 2)).collect(Collectors.toList());
    }

    private static String age(U u) {
        return u.birth == 0 ? "" : String.valueOf((System.currentTimeMillis() - u.birth) / 31536000000L);
    }

    private static long fans(U u) {
        return users(x -> likes.contains(x.uid + ">" + u.uid)).size();
    }

    private static List<U> users(Predicate<U> test) {
        return users.values().stream().filter(test).collect(Collectors.toList());
    }

    /** Completed, unbanned profiles of the other gender, neither side blocking. */
    private static List<U> others(U me) {
        return users(u -> !u.system && u.uid != me.uid && !u.nick.isEmpty() && (me.gender == 0 || u.gender != me.gender)
                && u.banUntil <= System.currentTimeMillis()
                && !blocks.contains(u.uid + ">" + me.uid) && !blocks.contains(me.uid + ">" + u.uid));
    }

    private static String pair(long a, long b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    private static List<Moment> momentsOf(long uid) {
        List<Moment> list = moments.stream().filter(mo -> mo.uid == uid).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    // ---- friends

    /** 0 waiting, 1 accepted, 2 rejected, 3 expired (older than the seed's "applyDays"). */
    private static int status(Apply a) {
        return a.status == 0 && System.currentTimeMillis() - a.time > seed.get("applyDays").getAsLong() * 86400000L
                ? 3 : a.status;
    }

    private static long pendingApplies(long uid) {
        return applies.stream().filter(a -> a.to == uid && status(a) == 0).count();
    }

    /** Accept: friends, and the gift goes to the one accepting; reject: the gift goes back. */
    private static Object decide(Server.Req req, boolean accept) {
        long me = meOr(req);
        Apply a = applies.stream().filter(x -> x.id.equals(req.str("applyId")) && x.to == me).findFirst()
                .orElseThrow(() -> new Server.Fail(WRONG, "申请不存在"));
        if (status(a) != 0) {
            throw new Server.Fail(WRONG, "申请已处理或已失效");
        }
        a.status = accept ? 1 : 2;
        U from = users.get(a.from), to = users.get(a.to);
        if (accept) {
            friends.add(pair(a.from, a.to));
            income(to, a.price);
            logGift(a.from, a.to, gift(a.giftId), a.num);
        } else {
            from.red += a.price;
        }
        notifyWallet(accept ? to : from, accept ? a.from : a.to);
        return accept ? "已同意" : "已拒绝";
    }

    private static Map<String, Object> msgInfo(U me, U u) {
        // one free voice call per callee for users who never charged
        return m("avalMsgCnt", freeLeft(me, u),
                "avalAudioCnt", me.gold > 0 || audioCalled.contains(me.uid + ">" + u.uid) ? 0 : 1,
                "friendFlag", !friends.contains(pair(me.uid, u.uid)),
                "blockFlag", blocks.contains(u.uid + ">" + me.uid));
    }

    private static int freeLeft(U me, U u) {
        return Math.max(0, seed.get("freeMsgCount").getAsInt() - freeMsgsUsed.getOrDefault(me.uid + ">" + u.uid, 0));
    }

    // ---- gifts and money

    private static JsonObject gift(long giftId) {
        JsonObject g = find(seed.getAsJsonArray("gifts"), "giftId", String.valueOf(giftId));
        if (g == null) {
            throw new Server.Fail(WRONG, "礼物不存在");
        }
        return g;
    }

    private static Map<String, Object> wallet(U u) {
        return m("uid", u.uid, "goldNum", u.gold, "diamondNum", u.diamond, "redDiamond", u.red, "chargeGoldNum", u.gold,
                "firstCharge", orders.stream().noneMatch(o -> "paid".equals(o.get("status")) && o.get("uid")
                        .equals(u.uid)));
    }

    private static boolean affords(U u, long cost) {
        return u.red >= cost || u.gold >= cost;
    }

    /** Like the app's own deduction: red diamonds when they cover the cost, else gold. */
    private static void pay(U u, long cost) {
        if (u.red >= cost) {
            u.red -= cost;
        } else if (u.gold >= cost) {
            u.gold -= cost;
        } else {
            throw new Server.Fail(NO_MONEY, "余额不足，请先充值");
        }
        u.spent += cost;
    }

    private static void income(U u, long amount) {
        u.diamond += amount;
        u.earned += amount;
    }

    private static void logGift(long from, long to, JsonObject gift, int num) {
        Log l = new Log();
        l.from = from;
        l.to = to;
        l.gift = gift;
        l.num = num;
        l.value = gift.get("goldPrice").getAsLong() * num;
        l.time = System.currentTimeMillis();
        giftLogs.add(l);
    }

    private static Map<String, Object> headline(Log l) {
        U from = users.get(l.from), to = users.get(l.to);
        return m("senderName", from.nick, "senderAvatar", from.avatar, "recipientName", to.nick,
                "giftName", l.gift.get("giftName").getAsString(), "giftPicUrl", l.gift.get("giftUrl").getAsString());
    }

    /** Who gave this user the most gift value; the first is the angel. */
    private static Map<String, Object> guardRank(U u) {
        Map<Long, Long> sums = new HashMap<>();
        giftLogs.stream().filter(l -> l.to == u.uid).forEach(l -> sums.merge(l.from, l.value, Long::sum));
        List<Object> list = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder())).forEach(e -> {
            U g = users.get(e.getKey());
            list.add(m("uid", String.valueOf(g.uid), "nick", g.nick, "avatar", g.avatar, "diamondNum",
                    String.valueOf(e.getValue()), "angelFlag", list.isEmpty()));
        });
        return m("list", list, "userCnt", String.valueOf(list.size()));
    }

    // ---- calls

    private static Call call(Server.Req req) {
        return call(req.str("callRecordId", ""));
    }

    private static Call call(String id) {
        Call c = calls.get(id);
        if (c == null) {
            throw new Server.Fail(CALL_GONE, "通话不存在");
        }
        return c;
    }

    /** A call record keyed by the signalling channel id; source 2 takes up a random match. */
    private static Object startCall(Server.Req req, boolean video) {
        U caller = need(req.num("callUid")), callee = need(req.num("answerUid"));
        if (blocks.contains(callee.uid + ">" + caller.uid)) {
            throw new Server.Fail(WRONG, "对方已将你拉黑");
        }
        Call c = calls.get(req.str("channelId", ""));
        if ("2".equals(req.str("source"))) {
            if (c == null || !"matching".equals(c.state)) {
                throw new Server.Fail(CALL_GONE, "匹配已结束");
            }
        } else {
            c = new Call();
            c.id = req.str("channelId", "");
            c.price = video ? callee.videoPrice : callee.voicePrice;
            if (c.id.isEmpty()) {
                throw new Server.Fail(WRONG, "缺少频道");
            }
            if (!affords(caller, c.price)) {
                throw new Server.Fail(NO_MONEY, "余额不足，请先充值");
            }
            calls.put(c.id, c);
        }
        c.caller = caller.uid;
        c.callee = callee.uid;
        c.video = video;
        c.state = "calling";
        if (!video) {
            audioCalled.add(caller.uid + ">" + callee.uid);
        }
        return c.id;
    }

    /** Ends the call once: billed by the started minute at the callee's price. */
    private static Object hangup(Call c) {
        if (c.result == null) {
            long seconds = "talking".equals(c.state) ? (System.currentTimeMillis() - c.answeredAt) / 1000 : 0;
            long cost = 0;
            if ("talking".equals(c.state)) {
                U caller = users.get(c.caller), callee = users.get(c.callee);
                long due = (seconds / 60 + 1) * c.price;
                long fromRed = Math.min(due, caller.red);
                cost = fromRed + Math.min(due - fromRed, caller.gold);
                caller.red -= fromRed;
                caller.gold -= cost - fromRed;
                caller.spent += cost;
                income(callee, cost);
                notifyWallet(caller, callee.uid);
                notifyWallet(callee, caller.uid);
            }
            c.result = m("callTime", String.format("%02d:%02d", seconds / 60, seconds % 60), "presentCost", cost,
                    "ownCost", cost, "isVideo", c.video, "type", "talking".equals(c.state) ? 3 : 2);
            c.state = "ended";
        }
        return c.result;
    }

    // ---- notifications through the IM cloud

    private static void notify(long to, long from, int first, int second, Map<String, Object> data) {
        ImCloud.notify(String.valueOf(to), String.valueOf(from),
                GSON.toJson(m("first", first, "second", second, "data", data)));
    }

    private static void notifyWallet(U u, long from) {
        notify(u.uid, from, 5, 51, wallet(u));
    }

    // ---- versions

    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    // ---- files

    /** The put policy of an upload token "ak:sign:policy" when it has not passed its deadline. */
    private static String policy(String token) {
        // Only the deadline in the policy part decides here; the sign part and the scope are not
        // checked, while Qiniu checks the HMAC-SHA1 sign against the account's secret key and
        // refuses a token whose sign does not match.
        String[] parts = token.split(":");
        try {
            JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            return p.get("deadline").getAsLong() * 1000 > System.currentTimeMillis()
                    ? p.get("scope").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static void sendRange(Server.Req req, HttpExchange ex, byte[] b, String type) throws Exception {
        String range = req.header("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            Server.send(ex, 200, type, b);
            return;
        }
        String[] p = range.substring(6).split("-", 2);
        int from = p[0].isEmpty() ? Math.max(0, b.length - Integer.parseInt(p[1])) : Integer.parseInt(p[0]);
        int to = p[0].isEmpty() || p[1].isEmpty() ? b.length - 1 : Math.min(b.length - 1, Integer.parseInt(p[1]));
        if (from >= b.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + b.length);
            Server.send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        Server.send(ex, 206, type, Arrays.copyOfRange(b, from, to + 1));
    }

    /** A plain square in a colour of the name, for seed pictures. */
    private static byte[] png(String name) throws Exception {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() | 0x404040));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A 16-bit mono tone whose length is the number in the name (seconds), for seed voices. */
    private static byte[] wav(String name) {
        String digits = name.replaceAll("\\D", "");
        int rate = 8000, samples = rate * (digits.isEmpty() ? 3 : Integer.parseInt(digits));
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }
}
