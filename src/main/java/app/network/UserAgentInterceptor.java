package app.network;

import app.text.StringFormatter;

import net.body.b0_2;
import net.body.e0;
import w.j0.g.g;
import net.body.w_2;

public final class UserAgentInterceptor implements w_2 {
    @Override // w.w_2
    public e0 a(w_2.a chain) {
        if (chain == null) {
            u.r.c.i.a("chain");
            throw null;
        }
        g realChain = (g) chain;
        b0_2.a builder = realChain.f.c();
        // Every request passing through here gets a User-Agent built from "SocialAnalyzer" and
        // DeviceIdentity.versionNumber.
        builder.a("User-Agent", StringFormatter.newBuilder("SocialAnalyzer").append(DeviceIdentity.versionNumber).toString());
        return realChain.a(builder.a());
    }
}
