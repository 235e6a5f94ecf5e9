package app.main;

/**
 * The other app promoted by the remote config: whether it is on, its title (token), message (userId)
 * and store package (cookie).
 */
public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    public static boolean active;
    public static String token = "";
    public static String userId = "";
    public static String cookie = "";

    public final boolean getActive() {
        return active;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getCookie() {
        return cookie;
    }
}
