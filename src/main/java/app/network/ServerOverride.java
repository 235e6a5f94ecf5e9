package app.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting that points every outside request of the app at one server: the system property
 * "app.server", e.g. http://127.0.0.1:8080. A request for https://host/path then goes to
 * http://127.0.0.1:8080/host/path. Unset, every request goes to its own host.
 */
public final class ServerOverride implements Interceptor {
    public static final String PROPERTY = "app.server";

    public static String url(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int host = url.indexOf("://");
        return server + "/" + (host < 0 ? url : url.substring(host + 3));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String to = url(url);
        return chain.proceed(to.equals(url) ? request : request.newBuilder().url(HttpUrl.get(to)).build());
    }
}
