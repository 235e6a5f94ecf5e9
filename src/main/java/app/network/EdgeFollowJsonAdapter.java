package app.network;

import insta.analyze.get.stats.and.likes.models.EdgeFollow;

/**
 * Handles EdgeFollow, whose only field is count.
 */
public final class EdgeFollowJsonAdapter extends a0.a.a.b {
    public static final r.h.a.o_2.a options;

    static {
        r.h.a.o_2.a names = r.h.a.o_2.a.a("count");
        u.r.c.i.a(names, "JsonReader.Options.of(\n                \"count\")");
        options = names;
    }

    public EdgeFollowJsonAdapter() {
        super("KotshiJsonAdapter(EdgeFollow)");
    }

    /**
     * A null writer throws NullPointerException; a null value goes to writer.m().
     */
    public void a(r.h.a.s_2 writer, Object value) {
        EdgeFollow edgeFollow = (EdgeFollow) value;
        if (writer == null) {
            u.r.c.i.a("writer");
            throw null;
        } else if (edgeFollow == null) {
            writer.m();
        } else {
            writer.b();
            writer.b("count");
            writer.a(Integer.valueOf(edgeFollow.getCount()));
            writer.k();
        }
    }

    /**
     * A null token at the start returns null. Unknown keys, and a null count, leave count unset.
     */
    @Override
    public Object a(r.h.a.o_2 reader) {
        int _count;
        if (reader != null) {
            int count = 0;
            boolean countSet = false;
            if (reader.s() == r.h.a.o_2.b.NULL) {
                reader.q();
                return null;
            }
            reader.b();
            while (reader.l()) {
                int index = reader.a(options);
                if (index != -1) {
                    if (index == 0) {
                        if (reader.s() == r.h.a.o_2.b.NULL) {
                            reader.u();
                        } else {
                            count = reader.o();
                            countSet = true;
                        }
                    }
                } else {
                    reader.t();
                    reader.u();
                }
            }
            reader.j();
            // Without count, the value comes from this default object, for example {} gives its
            // getCount().
            EdgeFollow edgeFollow = new EdgeFollow(0, 1);
            if (countSet) {
                _count = count;
            } else {
                _count = edgeFollow.getCount();
            }
            return edgeFollow.copy(_count);
        }
        u.r.c.i.a("reader");
        throw null;
    }
}
