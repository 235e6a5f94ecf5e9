package app.network;

import java.util.Comparator;

/**
 * Orders items by each one's b() value, boxed as Long. Both arguments must be r.a.a.a.s_2, or the
 * cast throws ClassCastException.
 */
public final class PriceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        r.a.a.a.s_2 it = (r.a.a.a.s_2) t;
        u.r.c.i.a(it, "it");
        Long valueOf = Long.valueOf(it.b());
        r.a.a.a.s_2 other = (r.a.a.a.s_2) t2;
        u.r.c.i.a(other, "it");
        return u.n.m.a(valueOf, Long.valueOf(other.b()));
    }
}
