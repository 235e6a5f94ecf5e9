package app.main;

/**
 * The update offered by the remote config: whether to show it, its title, message and store package.
 */
public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();

    public static boolean enabled;
    public static String language = "";
    public static String theme = "";
    public static String PREF_REGION = "";

    public final boolean getEnabled() {
        return enabled;
    }
}
