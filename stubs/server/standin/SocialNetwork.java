package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.list;
import static standin.StandInServer.map;
import static standin.StandInServer.num;
import static standin.StandInServer.obj;
import static standin.StandInServer.token;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the social network, a sign-in service that is not rebuilt: its private API
 * (i.instagram.com: login, challenge, two-factor login, user and media info, like, a user's posts)
 * and its public profile JSON (www.instagram.com/NAME/?__a=1), for the accounts and posts of
 * stubs/server/data.json.
 */
final class SocialNetwork {
    private final StandInServer server;
    /** Logged-in sessions: token to pk. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Pending challenges: pk to token. */
    private final Map<String, String> challenges = new HashMap<>();
    /** Pending two-factor logins: username to identifier. */
    private final Map<String, String> twoFactors = new HashMap<>();

    SocialNetwork(StandInServer server) {
        this.server = server;
    }

    boolean route(String host, StandInServer.Request r) throws IOException {
        String[] m;
        if (host.equals("www.instagram.com")) {
            // Any GET on a single path segment gets the profile JSON in this stub, whether or not
            // the query asks for it with __a=1; Instagram answers a plain profile path with its
            // HTML page instead.
            if ((m = r.match("GET", "/([^/]+)/?")) == null) {
                return false;
            }
            profile(r, m[0]);
        } else if (r.match("POST", "/api/v1/accounts/login/") != null) {
            login(r);
        } else if ((m = r.match("POST", "/api/v1/challenge/(\\d+)/(\\w+)/")) != null) {
            challenge(r, m[0], m[1]);
        } else if (r.match("POST", "/api/v1/accounts/two_factor_login/") != null) {
            twoFactorLogin(r);
        } else {
            return signedIn(r);
        }
        return true;
    }

    /** The requests that need a session. */
    private boolean signedIn(StandInServer.Request r) throws IOException {
        String[] user = r.match("GET", "/api/v1/users/(\\d+)/info/");
        String[] media = r.match("GET", "/api/v1/media/(\\d+)/info/");
        String[] like = r.match("POST", "/api/v1/media/(\\d+)/like/");
        String[] feed = r.match("GET", "/api/v1/feed/user/(\\d+)/");
        if (user == null && media == null && like == null && feed == null) {
            return false;
        }
        String auth = r.header("Authorization");
        String viewer = auth.startsWith("Bearer ") ? sessions.get(auth.substring(7)) : null;
        if (viewer == null) {
            r.json(403, fail("login_required"));
        } else if (user != null) {
            userInfo(r, user[0]);
        } else if (media != null) {
            mediaInfo(r, media[0], viewer);
        } else if (like != null) {
            like(r, like[0], viewer);
        } else {
            feed(r, feed[0], r.param("max_id"));
        }
        return true;
    }

    private void login(StandInServer.Request r) throws IOException {
        Map<String, Object> account = server.account(r.param("username"));
        if (account == null) {
            r.json(400, obj("status", "fail", "error_type", "invalid_user",
                    "message", "The username you entered doesn't appear to belong to an account."));
        } else if (!account.get("password").equals(r.param("password"))) {
            r.json(400, obj("status", "fail", "error_type", "bad_password",
                    "message", "The password you entered is incorrect."));
        } else if (account.get("kind").equals("challenge")) {
            String token = token();
            challenges.put((String) account.get("pk"), token);
            r.json(400, obj("status", "fail", "message", "challenge_required", "challenge",
                    obj("api_path", "/api/v1/challenge/" + account.get("pk") + "/" + token + "/",
                            "contact_point", account.get("email"))));
        } else if (account.get("kind").equals("two_factor")) {
            String identifier = token();
            twoFactors.put((String) account.get("username"), identifier);
            r.json(400, obj("status", "fail", "two_factor_required", true, "two_factor_info",
                    obj("username", account.get("username"), "two_factor_identifier", identifier,
                            "obfuscated_phone_number", account.get("phone"), "totp_two_factor_on", account.get("totp"))));
        } else {
            r.json(200, loggedIn(account));
        }
    }

    private void challenge(StandInServer.Request r, String pk, String token) throws IOException {
        Map<String, Object> account = server.accountByPk(pk);
        if (account != null && token.equals(challenges.get(pk)) && account.get("code").equals(r.param("security_code"))) {
            challenges.remove(pk);
            r.json(200, loggedIn(account));
        } else {
            r.json(400, fail("Please check the code we sent you and try again."));
        }
    }

    private void twoFactorLogin(StandInServer.Request r) throws IOException {
        String username = r.param("username");
        Map<String, Object> account = server.account(username);
        if (account != null && r.param("two_factor_identifier").equals(twoFactors.get(username))
                && account.get("code").equals(r.param("verification_code"))) {
            twoFactors.remove(username);
            r.json(200, loggedIn(account));
        } else {
            r.json(400, obj("status", "fail", "error_type", "sms_code_validation_code_invalid",
                    "message", "Please check the security code and try again."));
        }
    }

    /** The answer to a login that went through, with a new session for the account. */
    private Map<String, Object> loggedIn(Map<String, Object> account) {
        String session = token();
        sessions.put(session, (String) account.get("pk"));
        return obj("status", "ok", "logged_in_user", obj("pk", account.get("pk"), "username", account.get("username"),
                "is_private", account.get("is_private"), "profile_pic_url", server.image(account.get("pic"))),
                "session", session);
    }

    private void userInfo(StandInServer.Request r, String pk) throws IOException {
        Map<String, Object> account = server.accountByPk(pk);
        if (account == null) {
            r.json(404, fail("User not found"));
            return;
        }
        r.json(200, obj("status", "ok", "user", obj("pk", pk, "username", account.get("username"),
                "full_name", account.get("full_name"), "is_private", account.get("is_private"),
                "follower_count", account.get("followers"), "following_count", account.get("following"),
                "profile_pic_url", server.image(account.get("pic")))));
    }

    /** The post of the id unless it is gone, or null. */
    private Map<String, Object> available(String id) {
        Map<String, Object> post = server.post(id);
        return post == null || Boolean.TRUE.equals(post.get("gone")) ? null : post;
    }

    private void mediaInfo(StandInServer.Request r, String id, String viewer) throws IOException {
        Map<String, Object> post = available(id);
        if (post == null) {
            r.json(404, fail("Media not found or unavailable"));
            return;
        }
        Map<String, Object> owner = server.owner(post);
        r.json(200, obj("status", "ok", "items", List.of(obj("id", id, "code", post.get("code"),
                "like_count", post.get("like_count"), "has_liked", list(post.get("likers")).contains(viewer),
                "media_type", post.get("media_type"), "image_url", server.image(post.get("image")),
                "user", obj("pk", owner.get("pk"), "username", owner.get("username"))))));
    }

    private void like(StandInServer.Request r, String id, String viewer) throws IOException {
        Map<String, Object> post = available(id);
        if (post == null) {
            r.json(404, fail("Media not found or unavailable"));
            return;
        }
        String mark = post.containsKey("like") ? (String) post.get("like") : "";
        switch (mark) {
            case "feedback":
                r.json(400, obj("status", "fail", "message", "feedback_required",
                        "feedback_message", "This action was blocked. Please try again later."));
                return;
            case "challenge":
                r.json(400, fail("challenge_required"));
                return;
            case "message":
                r.json(400, fail((String) post.get("message")));
                return;
            case "ignored":
                break;
            default:
                List<Object> likers = list(post.get("likers"));
                if (!likers.contains(viewer)) {
                    likers.add(viewer);
                    post.put("likers", likers);
                    post.put("like_count", num(post.get("like_count")) + 1);
                }
                break;
        }
        r.json(200, obj("status", "ok"));
    }

    /** The account's posts that are not gone, newest first. */
    private List<Map<String, Object>> posts(Map<String, Object> account) {
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Object post : list(account.get("posts"))) {
            if (!Boolean.TRUE.equals(map(post).get("gone"))) {
                posts.add(map(post));
            }
        }
        posts.sort(Comparator.comparingLong((Map<String, Object> post) -> num(post.get("taken_at"))).reversed());
        return posts;
    }

    /** A page of 6 of the account's posts, after the post of the cursor when there is one. */
    private void feed(StandInServer.Request r, String pk, String cursor) throws IOException {
        Map<String, Object> account = server.accountByPk(pk);
        if (account == null) {
            r.json(404, fail("User not found"));
            return;
        }
        List<Map<String, Object>> posts = posts(account);
        int start = 0;
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).get("id").equals(cursor)) {
                start = i + 1;
            }
        }
        int end = Math.min(start + 6, posts.size());
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> post : posts.subList(start, end)) {
            List<Object> carousel = new ArrayList<>();
            for (Object name : list(post.get("carousel"))) {
                carousel.add(server.image(name));
            }
            items.add(obj("id", post.get("id"), "code", post.get("code"), "like_count", post.get("like_count"),
                    "media_type", post.get("media_type"), "image_url", server.image(post.get("image")),
                    "video_url", post.containsKey("video") ? server.image(post.get("video")) : "",
                    "carousel_urls", carousel));
        }
        boolean more = end < posts.size();
        r.json(200, obj("status", "ok", "items", items, "more_available", more,
                "next_max_id", more ? posts.get(end - 1).get("id") : ""));
    }

    /** The public profile JSON of the account; a private account's edges hold no posts. */
    private void profile(StandInServer.Request r, String username) throws IOException {
        Map<String, Object> account = server.account(username);
        if (account == null) {
            r.json(404, fail("User not found"));
            return;
        }
        boolean isPrivate = Boolean.TRUE.equals(account.get("is_private"));
        List<Map<String, Object>> posts = posts(account);
        List<Object> edges = new ArrayList<>();
        for (Map<String, Object> post : isPrivate ? List.<Map<String, Object>>of() : posts.subList(0, Math.min(12, posts.size()))) {
            String image = server.image(post.get("image"));
            Object media = post.get("media_type");
            // Each post here always has fixed 64 by 64 dimensions, an empty caption edge and
            // comments shown as enabled, whereas Instagram reports each post's own size, caption
            // and comment setting.
            edges.add(obj("node", obj("__typename", num(media) == 2 ? "GraphVideo" : num(media) == 8 ? "GraphSidecar" : "GraphImage",
                    "id", post.get("id"), "shortcode", post.get("code"), "display_url", image, "thumbnail_src", image,
                    "is_video", num(media) == 2, "taken_at_timestamp", post.get("taken_at"), "comments_disabled", false,
                    "edge_media_to_comment", obj("count", post.get("comments")),
                    "edge_liked_by", obj("count", post.get("like_count")),
                    "edge_media_preview_like", obj("count", post.get("like_count")),
                    "edge_media_to_caption", obj(), "dimensions", obj("width", 64, "height", 64),
                    "owner", obj("id", account.get("pk"), "username", username),
                    "thumbnail_resources", List.of(obj("src", image, "config_width", 64, "config_height", 64)))));
        }
        Map<String, Object> noPage = obj("has_next_page", false);
        // Biography, the verified and business flags, the highlight count and the mutual follower
        // count are fixed in this stub (empty, false, false, 0, 0), while Instagram fills them in
        // from the account.
        Map<String, Object> user = obj("id", account.get("pk"), "username", username, "full_name", account.get("full_name"),
                "is_private", isPrivate, "is_verified", false, "is_business_account", false, "biography", "",
                "profile_pic_url", server.image(account.get("pic")), "profile_pic_url_hd", server.image(account.get("pic")),
                "highlight_reel_count", 0,
                "edge_followed_by", obj("count", account.get("followers")),
                "edge_follow", obj("count", account.get("following")),
                "edge_mutual_followed_by", obj("count", 0),
                "edge_felix_video_timeline", obj("page_info", noPage, "count", 0),
                "edge_media_collections", obj("page_info", noPage, "count", 0),
                "edge_saved_media", obj("page_info", noPage, "count", 0),
                "edge_owner_to_timeline_media", obj("page_info", obj("has_next_page", !isPrivate && posts.size() > 12),
                        "count", posts.size(), "edges", edges));
        r.json(200, obj("logging_page_id", "profilePage_" + account.get("pk"), "show_suggested_profiles", false,
                "show_follow_dialog", false, "graphql", obj("user", user)));
    }
}
