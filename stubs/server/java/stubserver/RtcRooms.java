/*
 * Replacement (stand-in) for the room service of the Zego Express RTC cloud, which is not
 * served: which users are in which room and the stream each one publishes, so that each end of a
 * call sees the other's stream. Paths: rtc/join (room, user, stream: "" or none while not
 * publishing), rtc/leave (room, user), rtc/streams (room) -> [{userID, streamID}].
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtcRooms {
    /** room id -> user id -> the stream the user publishes ("" for none). */
    private static final Map<String, Map<String, String>> ROOMS = new HashMap<>();

    public static void register(Server server) {
        server.route("rtc/join", req -> {
            ROOMS.computeIfAbsent(need(req, "room"), k -> new LinkedHashMap<>())
                    .put(need(req, "user"), req.str("stream", ""));
            return null;
        });
        server.route("rtc/leave", req -> {
            Map<String, String> members = ROOMS.get(need(req, "room"));
            if (members != null) {
                members.remove(need(req, "user"));
                if (members.isEmpty()) {
                    ROOMS.remove(req.str("room"));
                }
            }
            return null;
        });
        server.route("rtc/streams", req -> {
            List<Map<String, String>> streams = new ArrayList<>();
            for (Map.Entry<String, String> member : ROOMS.getOrDefault(need(req, "room"), new HashMap<>()).entrySet()) {
                if (!member.getValue().isEmpty()) {
                    Map<String, String> stream = new LinkedHashMap<>();
                    stream.put("userID", member.getKey());
                    stream.put("streamID", member.getValue());
                    streams.add(stream);
                }
            }
            return streams;
        });
    }

    private static String need(Server.Req req, String name) {
        String value = req.str(name, null);
        if (value == null) {
            throw new Server.Fail(400, "missing " + name);
        }
        return value;
    }
}
