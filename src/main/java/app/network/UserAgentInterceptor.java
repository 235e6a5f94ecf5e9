/*
 * Rewrites each outgoing OkHttp request so that it carries a User-Agent header, then passes the
 * request on down the chain. The header is built from the text SocialAnalyzer and the value of
 * DeviceIdentity.Companion.getVersionNumber().
 */
package app.network;

import app.text.StringFormatter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class UserAgentInterceptor implements Interceptor {
    @Override // w.w_2
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            throw null;
        }
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any User-Agent already set rather than adding a second one.
        builder.header("User-Agent", StringFormatter.newBuilder("SocialAnalyzer").append(DeviceIdentity.Companion.getVersionNumber()).toString());
        return chain.proceed(builder.build());
    }
}
