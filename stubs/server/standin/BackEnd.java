package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.list;
import static standin.StandInServer.map;
import static standin.StandInServer.num;
import static standin.StandInServer.obj;
import static standin.StandInServer.str;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's back-end (api.service.example: the orders feed, like, touch and
 * add_media_v4.php; stats.service.example/like_stats) and its web pages (the help page on
 * app.example, the web shop on buttons.example and pay.example). Orders live in the state's
 * "orders" list; a like counts only when the social network's state shows it.
 */
final class BackEnd {
    private static final int[] PACKS = {100, 400, 1000};
    private final StandInServer server;

    BackEnd(StandInServer server) {
        this.server = server;
    }

    boolean route(String host, StandInServer.Request r) throws IOException {
        if (host.equals("api.service.example") && r.match("GET", "/get_media_feed") != null) {
            feed(r, r.param("user_id"));
        } else if (host.equals("api.service.example") && r.match("POST", "/like") != null) {
            like(r, r.param("user_id"), order(r.param("id")));
        } else if (host.equals("api.service.example") && r.match("POST", "/touch") != null) {
            touch(r, r.param("user_id"), order(r.param("id")));
        } else if (host.equals("api.service.example") && r.match("POST", "/add_media_v4.php") != null) {
            addMedia(r);
        } else if (host.equals("stats.service.example") && r.match("GET", "/like_stats") != null) {
            likeStats(r, r.param("user_id"));
        } else if (host.equals("app.example") && r.match("GET", "/help/?") != null) {
            r.html("Help", "<p>Coin Maker: like the posts it shows you to earn coins, or skip them.</p>"
                    + "<p>Top: pick one of your posts and spend coins to have other users like it.</p>"
                    + "<p>Orders: see how many of the likes you ordered have come in.</p>"
                    + "<p>If the social network blocks your likes, wait a while before you go on.</p>");
        } else if (host.equals("buttons.example") && r.match("GET", "/pp/buttons.php") != null) {
            String user = URLEncoder.encode(r.param("user_id"), StandardCharsets.UTF_8);
            StringBuilder links = new StringBuilder("<ul>");
            for (int coins : PACKS) {
                links.append("<li><a href=\"/pay.example/pp/pay?user_id=").append(user).append("&amp;coins=").append(coins)
                        .append("\">").append(coins).append(" coins</a></li>");
            }
            r.html("Shop", links.append("</ul>").toString());
        } else if (host.equals("pay.example") && r.match("GET", "/pp/pay") != null) {
            String user = r.param("user_id");
            r.redirect("/pay.example/pp/" + (map(server.data.get("paid")).containsKey(user) ? "success" : "fail")
                    + "?user_id=" + URLEncoder.encode(user, StandardCharsets.UTF_8));
        } else if (host.equals("pay.example") && r.match("GET", "/pp/success") != null) {
            r.html("Payment received", "<p>Thank you. Your coins are on their way.</p>");
        } else if (host.equals("pay.example") && r.match("GET", "/pp/fail") != null) {
            r.html("Payment failed", "<p>The payment did not go through. Nothing was charged.</p>");
        } else {
            return false;
        }
        return true;
    }

    private List<Object> orders() {
        return list(server.data.get("orders"));
    }

    /** The order of the id, or null. */
    private Map<String, Object> order(String id) {
        for (Object order : orders()) {
            if (str(map(order).get("id")).equals(id)) {
                return map(order);
            }
        }
        return null;
    }

    /** Stores a new order for likes on the account's post; its id. */
    String store(Map<String, Object> account, Map<String, Object> post, String lowres, String thumb, String standard,
            String mediaType, long ordered, long likesBefore) {
        long id = orders().size() + 1;
        orders().add(obj("id", id, "owner", account.get("pk"), "username", account.get("username"), "post", post.get("id"),
                "image_url", lowres, "thumb_url", thumb, "standard_url", standard, "media_type", mediaType,
                "ordered", ordered, "likes_before", likesBefore, "delivered", 0L, "placed", System.currentTimeMillis(),
                "likers", new ArrayList<>(), "touched", new ArrayList<>()));
        return String.valueOf(id);
    }

    /** The orders of other accounts, not complete, whose post the user has neither liked nor passed. */
    private void feed(StandInServer.Request r, String user) throws IOException {
        List<Object> items = new ArrayList<>();
        for (Object o : orders()) {
            Map<String, Object> order = map(o);
            Map<String, Object> post = server.post((String) order.get("post"));
            if (!order.get("owner").equals(user) && num(order.get("delivered")) < num(order.get("ordered"))
                    && !list(order.get("touched")).contains(user) && !list(post.get("likers")).contains(user)) {
                items.add(obj("id", str(order.get("id")), "ig_id", order.get("owner"), "ig_username", order.get("username"),
                        "ig_pic_id_first_part", order.get("post"), "ig_lowres_url", order.get("image_url"),
                        "ig_standard_url", order.get("standard_url"), "ig_thumb_url", order.get("thumb_url"),
                        "shortcode", post.get("code"), "ig_like_count", str(post.get("like_count")),
                        "media_type", order.get("media_type"), "ig_needed_likes", str(order.get("ordered")),
                        "promo_type", "", "meta", ""));
            }
        }
        r.json(200, obj("data", items));
    }

    /** Counts the user's like for the order, once, if the social network has it. */
    private void like(StandInServer.Request r, String user, Map<String, Object> order) throws IOException {
        if (order == null) {
            r.json(404, fail("unknown order"));
            return;
        }
        if (!list(server.post((String) order.get("post")).get("likers")).contains(user)) {
            r.json(400, fail("not liked"));
            return;
        }
        List<Object> likers = list(order.get("likers"));
        if (!likers.contains(user)) {
            likers.add(user);
            order.put("delivered", num(order.get("delivered")) + 1);
            if (num(order.get("delivered")) >= num(order.get("ordered")) && !order.containsKey("done")) {
                order.put("done", System.currentTimeMillis());
            }
        }
        r.json(200, obj("status", "ok"));
    }

    /** Records that the user passed the order. */
    private void touch(StandInServer.Request r, String user, Map<String, Object> order) throws IOException {
        if (order == null) {
            r.json(404, fail("unknown order"));
            return;
        }
        List<Object> touched = list(order.get("touched"));
        if (!touched.contains(user)) {
            touched.add(user);
        }
        r.json(200, obj("status", "ok"));
    }

    /** The user's orders, newest first; wait in whole minutes up to completion or until now. */
    private void likeStats(StandInServer.Request r, String user) throws IOException {
        List<Object> items = new ArrayList<>();
        for (Object o : orders()) {
            Map<String, Object> order = map(o);
            if (order.get("owner").equals(user)) {
                boolean done = order.containsKey("done");
                long end = done ? num(order.get("done")) : System.currentTimeMillis();
                items.add(0, obj("id", order.get("id"), "media_id", order.get("post"), "image_url", order.get("image_url"),
                        "ordered", order.get("ordered"), "delivered", order.get("delivered"),
                        "wait", (end - num(order.get("placed"))) / 60000, "done", done));
            }
        }
        r.json(200, obj("data", items));
    }

    /** Stores an order sent as JSON whatever its content type, if its signature and ids hold. */
    private void addMedia(StandInServer.Request r) throws IOException {
        Map<String, Object> request;
        try {
            request = map(StandInServer.whole(StandInServer.JSON.fromJson(r.body)));
        } catch (IOException | RuntimeException e) {
            request = null;
        }
        Map<String, Object> data = request == null || !(request.get("data") instanceof Map) ? null : map(request.get("data"));
        if (data == null || !(request.get("signature") instanceof String)) {
            r.json(400, fail("bad request"));
            return;
        }
        Map<String, Object> account = server.accountByPk(str(data.get("ig_id")));
        Map<String, Object> post = server.post(str(data.get("ig_pic_id_first_part")));
        if (account == null || !account.get("username").equals(data.get("ig_username"))) {
            r.json(400, fail("unknown account"));
        } else if (post == null || Boolean.TRUE.equals(post.get("gone")) || !list(account.get("posts")).contains(post)) {
            r.json(400, fail("unknown post"));
        } else if (!signature(data).equals(request.get("signature"))) {
            r.json(403, fail("bad signature"));
        } else {
            r.json(200, obj("status", "ok", "id", store(account, post, str(data.get("ig_lowres_url")),
                    str(data.get("ig_thumb_url")), str(data.get("ig_standard_url")), str(data.get("media_type")),
                    num(data.get("ig_needed_likes")), num(data.get("likes_before")))));
        }
    }

    /**
     * The order's signature as the app makes it: the HMAC of "username|post|likes|user|0|nonce|device",
     * keyed with the post and user ids written in letters. The device is the MAC hash (sid), or, when
     * that is empty, the Android id, which the order carries in ig_user_token.
     */
    static String signature(Map<String, Object> data) {
        String user = str(data.get("ig_id"));
        String post = str(data.get("ig_pic_id_first_part"));
        String postLetters = letters(post, "weblqpdnry");
        String key = postLetters + letters(user, "jWX?/sekTQ")
                + postLetters.charAt(Character.getNumericValue(post.charAt(post.length() - 1)))
                + letters(String.valueOf(post.charAt(Character.getNumericValue(user.charAt(user.length() - 1)))), "jWX?/sekTQ");
        String device = str(data.get("sid")).isEmpty() ? str(data.get("ig_user_token")) : str(data.get("sid"));
        return StandInServer.hmac(key, str(data.get("ig_username")) + "|" + post + "|" + str(data.get("ig_needed_likes"))
                + "|" + user + "|0|" + str(data.get("nonce")) + "|" + device);
    }

    /** The digits replaced by the letters of the table (0 by its first letter, and so on). */
    private static String letters(String digits, String table) {
        StringBuilder out = new StringBuilder();
        for (char c : digits.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? table.charAt(c - '0') : c);
        }
        return out.toString();
    }
}
