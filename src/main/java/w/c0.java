package w;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body backed by fixed content with a given type; writes that content unchanged.
 */
public final class c0 extends d0 {
    public final x.h b;
    public final x_2 c;

    public c0(x.h content, x_2 type) {
        b = content;
        c = type;
    }

    @Override
    public long a() {
        // The length comes from the same content that a(sink) writes, so the declared size matches
        // the bytes sent.
        return b.b();
    }

    @Override
    public x_2 b() {
        return c;
    }

    @Override
    public void a(x.f_2 sink) {
        // A null sink throws before anything is written.
        if (sink == null) {
            Intrinsics.throwParameterIsNullException("sink");
            throw null;
        }
        sink.a(b);
    }
}
