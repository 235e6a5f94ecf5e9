package app.network;

import java.util.List;

/**
 * Turns a details response into exactly one callback call per response.
 */
public final class SkuDetailsListener implements r.a.a.a.t_2 {
    public final u.r.b.b callback;

    public SkuDetailsListener(u.r.b.b callback) {
        this.callback = callback;
    }

    @Override
    public final void a(r.a.a.a.m responseCode, List<r.a.a.a.s_2> skuDetailList) {
        u.r.c.i.a(responseCode, "responseCode");
        // A zero code passes the list sorted with PriceComparator; any other code passes u.n.h.g_3
        // in its place.
        if (responseCode.a == 0) {
            u.r.b.b callback = this.callback;
            u.r.c.i.a(skuDetailList, "skuDetailList");
            callback.a(u.n.e.a(skuDetailList, new PriceComparator()));
            return;
        }
        this.callback.a(u.n.h.g_3);
    }
}
