/*
 * Replacement server (stand-in) for the app's own backend, which can't be had: a small HTTP
 * program on loopback. It answers the app's paths in ServiceResult JSON ({code, message, data})
 * from in-memory state seeded by stubs/server/seed.json. This file holds the plumbing: routing,
 * parameters (query, form, multipart), JSON answers and the start. The paths live in Backend
 * (the app's API), ImCloud (the IM cloud of the NIM stand-in) and RtcRooms (the rooms of the
 * Zego stand-in).
 *
 * Start: java -cp <server classes>:<gson> stubserver.Server [port] (0 or none: a free port).
 * It prints "listening on <port>" once it serves.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers HTTP requests on loopback by turning each exchange into a Req (query string, then a
 * urlencoded or multipart body) and sending it to a raw handler, found by exact path or by a
 * registered key that ends in "/" and prefixes the path, or else to a JSON handler found by exact
 * path. JSON handlers run one at a time under the server's lock, and what they return or throw as
 * Fail is wrapped into {code, message, data}, sent with HTTP status 200. An unknown path gives
 * code 404 in the same form, and any other exception gives HTTP 500 with plain text. main
 * registers all routes before start, so the pool threads only read the two maps.
 */
public class Server {

    /** A path's work: returns the data of a successful answer, or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A path that writes its own answer (files, downloads, uploads in another protocol). */
    public interface RawHandler {
        void handle(Req req, HttpExchange exchange) throws Exception;
    }

    /** An answer with another code than 200, e.g. new Fail(401, "ticket expired"). */
    public static class Fail extends RuntimeException {
        /**
         * Goes into the JSON "code" field, not the HTTP status, which serve keeps at 200.
         */
        public final int code;
        public final Object data;

        public Fail(int code, String message) {
            this(code, message, null);
        }

        public Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its method, path (without the leading "/"), parameters, headers and files. */
    public static class Req {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public Map<String, List<String>> headers;
        public byte[] body;

        /**
         * Gives null for a missing parameter and "" for one sent empty, unlike the fallback form,
         * which treats both as missing.
         */
        public String str(String name) {
            return params.get(name);
        }

        public String str(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public long num(String name) {
            return num(name, 0);
        }

        /**
         * A decimal falls back to a truncating cast: "12.7" fails Long.parseLong, gives 12.7 from
         * parseDouble and returns 12. Text such as "abc" makes parseDouble throw, and serve turns
         * that into a 500.
         */
        public long num(String name, long fallback) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                return fallback;
            }
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return (long) Double.parseDouble(v.trim());
            }
        }

        /**
         * Header names are compared case-insensitively, and null keys are skipped; headers must
         * already be set, which read does.
         */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    /**
     * serializeNulls keeps "data": null in answers whose handler returned null, so the field is
     * present in every JSON answer.
     */
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, RawHandler> rawHandlers = new HashMap<>();
    /**
     * Null until start, so port() called earlier throws NullPointerException.
     */
    private HttpServer http;

    /** Registers a path, given with or without its leading "/". */
    public void route(String path, Handler handler) {
        handlers.put(strip(path), handler);
    }

    public void raw(String path, RawHandler handler) {
        rawHandlers.put(strip(path), handler);
    }

    /** The port it listens on. */
    public int port() {
        return http.getAddress().getPort();
    }

    public void start(int port) throws IOException {
        // A backlog of 0 asks for the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        // Requests are served concurrently, which is why JSON handlers are run inside the lock
        // further down.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /**
     * Removes every leading slash: "//a/b" becomes "a/b".
     */
    private static String strip(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Req req = read(exchange);
            RawHandler raw = rawHandlers.get(req.path);
            if (raw == null) {
                // When several prefix keys match, the last one met in HashMap order wins, and that
                // order is not defined.
                for (Map.Entry<String, RawHandler> e : rawHandlers.entrySet()) {
                    if (e.getKey().endsWith("/") && req.path.startsWith(e.getKey())) {
                        raw = e.getValue();
                    }
                }
            }
            if (raw != null) {
                raw.handle(req, exchange);
                return;
            }
            Handler handler = handlers.get(req.path);
            Map<String, Object> result = new LinkedHashMap<>();
            if (handler == null) {
                result.put("code", 404);
                result.put("message", "no such path: " + req.path);
            } else {
                try {
                    Object data;
                    // Handlers share in-memory state held in plain maps, so only one runs at a
                    // time; raw handlers run outside this lock.
                    synchronized (this) {
                        data = handler.handle(req);
                    }
                    result.put("code", 200);
                    result.put("message", "success");
                    result.put("data", data);
                } catch (Fail f) {
                    result.put("code", f.code);
                    result.put("message", f.getMessage());
                    result.put("data", f.data);
                }
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpExchange that no body follows, whereas 0 would mean a chunked
        // body of unknown length.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Req read(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.method = exchange.getRequestMethod();
        req.path = strip(exchange.getRequestURI().getPath());
        req.headers = exchange.getRequestHeaders();
        // Query parameters are read first, so a form field with the same name replaces them.
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        req.body = readAll(exchange.getRequestBody());
        String type = req.header("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(req, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void parseForm(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            // A pair without '=' maps to "", a repeated name keeps its last value, and URLDecoder
            // turns '+' into a space.
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * A part's head starts 2 bytes (the CRLF) after its delimiter and ends at the blank line, and
     * its content stops 2 bytes before the next delimiter. For "--B\r\nhead\r\n\r\nabc\r\n--B--":
     * headStart 5, headEnd 9, next 18, so the content is bytes 13 to 16, "abc". From the closing
     * "--B--" no blank line follows, so the loop stops.
     */
    private static void parseMultipart(Req req, String boundary) {
        byte[] body = req.body;
        // ISO_8859_1 maps each character to one byte, so the delimiter matches the raw body bytes.
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headStart = pos + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delimiter, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            // A part with a filename goes to files and fileNames under its field name. A part with
            // neither attribute is dropped.
            if (fileName != null) {
                req.files.put(name, content);
                req.fileNames.put(name, fileName);
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String head, String name) {
        // Requiring a space or ';' before the name keeps a search for "name" from matching inside
        // filename="...".
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        // Skips the leading separator, the name, '=' and the opening quote: for name "name", 4 + 3
        // characters past i.
        int start = i + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    /**
     * A byte-by-byte search. It returns -1 when the pattern is longer than the data or never
     * occurs, and a negative start is treated as 0.
     */
    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Backend.register(server);
        ImCloud.register(server);
        RtcRooms.register(server);
        // Port 0 lets the system pick a free port, which port() then reports.
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on " + server.port());
    }
}
