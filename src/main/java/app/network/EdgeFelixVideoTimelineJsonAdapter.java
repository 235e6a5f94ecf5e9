package app.network;

import insta.analyze.get.stats.and.likes.models.EdgeFelixVideoTimeline;
import insta.analyze.get.stats.and.likes.models.PageInfo;

/**
 * Handles EdgeFelixVideoTimeline, whose page_info is needed and whose count is optional.
 */
public final class EdgeFelixVideoTimelineJsonAdapter extends a0.a.a.b {
    public static final r.h.a.o_2.a options;
    public final r.h.a.j_2<PageInfo> pageInfoAdapter;

    static {
        r.h.a.o_2.a names = r.h.a.o_2.a.a("page_info", "count");
        u.r.c.i.a(names, "JsonReader.Options.of(\n \u2026\n                \"count\")");
        options = names;
    }

    /**
     * Fails with NullPointerException on a null moshi. It gets the PageInfo adapter once here, not
     * on every read.
     */
    public EdgeFelixVideoTimelineJsonAdapter(r.h.a.v_2 moshi) {
        super("KotshiJsonAdapter(EdgeFelixVideoTimeline)");
        if (moshi == null) {
            u.r.c.i.a("moshi");
            throw null;
        }
        r.h.a.j_2<PageInfo> adapter = moshi.a(PageInfo.class);
        u.r.c.i.a(adapter, "moshi.adapter(PageInfo::class.javaObjectType)");
        this.pageInfoAdapter = adapter;
    }

    /**
     * The page_info value is written through pageInfoAdapter, so its format follows that adapter.
     */
    public void a(r.h.a.s_2 writer, Object value) {
        EdgeFelixVideoTimeline edgeFelixVideoTimeline = (EdgeFelixVideoTimeline) value;
        if (writer == null) {
            u.r.c.i.a("writer");
            throw null;
        } else if (edgeFelixVideoTimeline == null) {
            writer.m();
        } else {
            writer.b();
            writer.b("page_info");
            this.pageInfoAdapter.a(writer, edgeFelixVideoTimeline.getPageInfo());
            writer.b("count");
            writer.a(Integer.valueOf(edgeFelixVideoTimeline.getCount()));
            writer.k();
        }
    }

    /**
     * A null token at the start returns null and reads nothing more.
     */
    @Override
    public Object a(r.h.a.o_2 reader) {
        int _count;
        if (reader != null) {
            PageInfo pageInfo = null;
            boolean countSet = false;
            if (reader.s() == r.h.a.o_2.b.NULL) {
                reader.q();
                return null;
            }
            int count = 0;
            reader.b();
            while (reader.l()) {
                int index = reader.a(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            if (reader.s() == r.h.a.o_2.b.NULL) {
                                reader.u();
                            } else {
                                count = reader.o();
                                countSet = true;
                            }
                        }
                    } else {
                        // page_info is handed to pageInfoAdapter with no null-token check, unlike
                        // count.
                        pageInfo = (PageInfo) this.pageInfoAdapter.a(reader);
                    }
                } else {
                    reader.t();
                    reader.u();
                }
            }
            reader.j();
            StringBuilder sb = null;
            // A missing page_info, or one the adapter turns into null, throws NullPointerException
            // with the text built in sb.
            if (pageInfo == null) {
                sb = a0.a.a.a.a(sb, "pageInfo");
            }
            if (sb == null) {
                if (pageInfo != null) {
                    // The object built with count 0 provides the default. For example, a body
                    // without count gives count 0.
                    EdgeFelixVideoTimeline edgeFelixVideoTimeline = new EdgeFelixVideoTimeline(pageInfo, 0);
                    if (countSet) {
                        _count = count;
                    } else {
                        _count = edgeFelixVideoTimeline.getCount();
                    }
                    return edgeFelixVideoTimeline.copy(edgeFelixVideoTimeline.pageInfo, _count);
                }
                u.r.c.i.a();
                throw null;
            }
            throw new NullPointerException(sb.toString());
        }
        u.r.c.i.a("reader");
        throw null;
    }
}
