package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for every outside server the app calls: its back-end, the web-shop and help pages, the
 * connectivity probe and the social network. One HTTP server on 127.0.0.1; the app reaches it when
 * the system property app.server holds its address, with the original host as the first path
 * segment (http://127.0.0.1:PORT/config.service.example/analyzer-v1.json). Its state lives in
 * memory, seeded from stubs/server/data.json; every answer is computed from that state and the
 * request. Images it hands out point at itself (/img/NAME.png, from stubs/server/img). The social
 * network is in SocialNetwork, the back-end and its pages in BackEnd.
 */
public final class StandInServer {
    /** The key the app checks the signed ads flag and coin syncs with. */
    static final String KEY = "java.lang.NullPointerException";
    static final Path HOME = Paths.get("stubs", "server");
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    public final String url;
    final HttpServer http;
    /** The data file's content, changed by the requests and by a test's own calls. */
    final Map<String, Object> data;
    final SocialNetwork social = new SocialNetwork(this);
    final BackEnd backEnd = new BackEnd(this);

    private StandInServer(int port) throws IOException {
        data = map(whole(JSON.fromJson(new String(Files.readAllBytes(HOME.resolve("data.json")), StandardCharsets.UTF_8))));
        data.put("paid", new LinkedHashMap<String, Object>());
        map(data.get("accounts")).forEach((username, account) -> map(account).put("username", username));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a server on the port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    /** Whether the ads answer switches ads on (signed either way). */
    public void setShowAds(boolean show) {
        map(data.get("ads")).put("show_ads", show);
    }

    /** Makes the ads answer carry this signature instead of its own (a test's own call). */
    public void forgeAdsSignature(String cacheId) {
        map(data.get("ads")).put("forged_cache_id", cacheId);
    }

    /** Makes the coin sync answers carry this signature instead of their own (a test's own call). */
    public synchronized void forgeSyncSignature(String signature) {
        data.put("forged_sync_signature", signature);
    }

    /** Sets one value of the remote config's data object, e.g. "is_local". */
    public void setConfig(String key, Object value) {
        map(map(data.get("config")).get("data")).put(key, value);
    }

    /** Sets one value of the remote config's update object, e.g. "version". */
    public void setUpdate(String key, Object value) {
        map(map(map(data.get("config")).get("data")).get("update")).put(key, value);
    }

    /** Marks a web-shop payment of coins for the user, handed out by the next coin sync. */
    public synchronized void payWebShop(String userId, int coins) {
        Map<String, Object> paid = map(data.get("paid"));
        paid.put(userId, ((Number) paid.getOrDefault(userId, 0L)).longValue() + coins);
    }

    /** Sets the follower count an account's profile shows. */
    public synchronized void setFollowers(String username, long count) {
        account(username).put("followers", count);
    }

    /** Places an order for likes on one of the account's posts, as the app's order would; its id. */
    public synchronized String addOrder(String username, String postId, int likes) {
        Map<String, Object> account = account(username);
        Map<String, Object> post = post(postId);
        String image = image(post.get("image"));
        String type = post.containsKey("carousel") ? "carousel" : post.containsKey("video") ? "video" : "image";
        return backEnd.store(account, post, image, image, image, type, likes, num(post.get("like_count")));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            int slash = path.indexOf('/', 1);
            String host = slash < 0 ? path.substring(1) : path.substring(1, slash);
            Request request = new Request(ex, slash < 0 ? "/" : path.substring(slash));
            synchronized (this) {
                route(host, request);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(String host, Request r) throws IOException {
        switch (host) {
            case "clients3.google.com":
                r.ex.getResponseHeaders().set("Content-Length", "0");
                r.send(204, "text/plain", new byte[0]);
                return;
            case "config.service.example":
                r.json(200, data.get("config"));
                return;
            case "ads.service.example":
                r.json(200, ads());
                return;
            case "stats.service.example":
                if (r.path.equals("/sync_socialanalyzer_coins.php")) {
                    r.json(200, sync(r.param("user_id")));
                    return;
                }
                if (backEnd.route(host, r)) {
                    return;
                }
                break;
            case "api.service.example":
            case "app.example":
            case "buttons.example":
            case "pay.example":
                if (backEnd.route(host, r)) {
                    return;
                }
                break;
            case "i.instagram.com":
            case "www.instagram.com":
                if (social.route(host, r)) {
                    return;
                }
                break;
            case "img":
                Path file = HOME.resolve("img").resolve(r.path.substring(1));
                if (Files.isRegularFile(file)) {
                    r.send(200, file.toString().endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file));
                    return;
                }
                break;
            default:
                break;
        }
        r.json(404, message("not found: " + host + r.path));
    }

    /** The ads answer: its flag signed with the first 8 hex digits of the HMAC of flag and time. */
    private Map<String, Object> ads() {
        Map<String, Object> ads = new LinkedHashMap<>(map(data.get("ads")));
        Object forged = ads.remove("forged_cache_id");
        ads.put("cache_id", forged != null ? forged : hmac(String.valueOf(ads.get("show_ads")) + ads.get("ts")).substring(0, 8));
        return ads;
    }

    /** The coins paid for the user since the last sync, signed with the HMAC of "coins|nonce". */
    private Map<String, Object> sync(String userId) {
        Object coins = map(data.get("paid")).remove(userId);
        Map<String, Object> sync = new LinkedHashMap<>();
        sync.put("last_seen", String.valueOf(System.currentTimeMillis() / 1000));
        sync.put("coins", String.valueOf(coins == null ? 0 : coins));
        sync.put("nonce", Long.toHexString(Double.doubleToLongBits(Math.random())));
        Object forged = data.get("forged_sync_signature");
        sync.put("signature", forged != null ? forged : hmac(sync.get("coins") + "|" + sync.get("nonce")));
        return sync;
    }

    /** The account of the username, or null. */
    Map<String, Object> account(String username) {
        return map(map(data.get("accounts")).get(username));
    }

    /** The account of the pk, or null. */
    Map<String, Object> accountByPk(String pk) {
        for (Object account : map(data.get("accounts")).values()) {
            if (map(account).get("pk").equals(pk)) {
                return map(account);
            }
        }
        return null;
    }

    /** The post of the id, gone or not, or null. */
    Map<String, Object> post(String id) {
        for (Object account : map(data.get("accounts")).values()) {
            for (Object post : list(map(account).get("posts"))) {
                if (map(post).get("id").equals(id)) {
                    return map(post);
                }
            }
        }
        return null;
    }

    /** The account that owns the post. */
    Map<String, Object> owner(Map<String, Object> post) {
        for (Object account : map(data.get("accounts")).values()) {
            if (list(map(account).get("posts")).contains(post)) {
                return map(account);
            }
        }
        return null;
    }

    /** The URL of a file of stubs/server/img on this server. */
    String image(Object name) {
        return url + "/img/" + name;
    }

    static String hmac(String text) {
        return hmac(KEY, text);
    }

    /** The lowercase hex HMAC-SHA256 of the text. */
    static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }

    /** The data file with its whole numbers as Long, so that they are written without ".0". */
    @SuppressWarnings("unchecked")
    static Object whole(Object o) {
        if (o instanceof Map) {
            ((Map<String, Object>) o).replaceAll((k, v) -> whole(v));
        } else if (o instanceof List) {
            ((List<Object>) o).replaceAll(StandInServer::whole);
        } else if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return ((Double) o).longValue();
        }
        return o;
    }

    /** An answer {"status":"fail","message":text}. */
    static Map<String, Object> fail(String text) {
        return obj("status", "fail", "message", text);
    }

    /** A JSON object of the keys and values in turn. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static long num(Object o) {
        return o == null ? 0 : ((Number) o).longValue();
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Object>) o;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** One request: its path below the host, its query and form fields, and its body. */
    static final class Request {
        final HttpExchange ex;
        final String path;
        final String method;
        final Map<String, String> params = new LinkedHashMap<>();
        final String body;

        Request(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.path = path;
            this.method = ex.getRequestMethod();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                in.transferTo(bytes);
            }
            body = bytes.toString(StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded") && !body.startsWith("{")) {
                parse(body);
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            String value = ex.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        /** The groups of the path if the request has the method and its path matches the pattern, else null. */
        String[] match(String method, String pattern) {
            Matcher m = Pattern.compile(pattern).matcher(path);
            if (!this.method.equals(method) || !m.matches()) {
                return null;
            }
            String[] groups = new String[m.groupCount()];
            for (int i = 0; i < groups.length; i++) {
                groups[i] = m.group(i + 1);
            }
            return groups;
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        void json(int code, Object value) throws IOException {
            send(code, "application/json", JSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        void html(String title, String body) throws IOException {
            send(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }

        void redirect(String location) throws IOException {
            ex.getResponseHeaders().set("Location", location);
            send(302, "text/plain", new byte[0]);
        }

        void send(int code, String type, byte[] body) throws IOException {
            StandInServer.send(ex, code, type, body);
        }
    }
}
