package app.network;

import insta.analyze.get.stats.and.likes.models.Dimensions;

/**
 * Reads and writes Dimensions with the keys width and height.
 */
public final class DimensionsJsonAdapter extends a0.a.a.b {
    public static final r.h.a.o_2.a options;

    static {
        r.h.a.o_2.a names = r.h.a.o_2.a.a("width", "height");
        u.r.c.i.a(names, "JsonReader.Options.of(\n \u2026                \"height\")");
        options = names;
    }

    public DimensionsJsonAdapter() {
        super("KotshiJsonAdapter(Dimensions)");
    }

    /**
     * A null writer throws NullPointerException; a null value goes to writer.m() in place of an
     * object.
     */
    public void a(r.h.a.s_2 writer, Object value) {
        Dimensions dimensions = (Dimensions) value;
        if (writer == null) {
            u.r.c.i.a("writer");
            throw null;
        } else if (dimensions == null) {
            writer.m();
        } else {
            writer.b();
            writer.b("width");
            writer.a(Integer.valueOf(dimensions.getWidth()));
            writer.b("height");
            writer.a(Integer.valueOf(dimensions.getHeight()));
            writer.k();
        }
    }

    /**
     * A null token at the start returns null instead of a Dimensions.
     */
    @Override
    public Object a(r.h.a.o_2 reader) {
        int _height;
        int _width;
        int width = 0;
        if (reader != null) {
            boolean widthSet = false;
            if (reader.s() == r.h.a.o_2.b.NULL) {
                reader.q();
                return null;
            }
            reader.b();
            boolean heightSet = false;
            int height = 0;
            while (reader.l()) {
                int index = reader.a(options);
                // Index 0 is width and 1 is height, in the order the names were given to options.
                // A JSON null leaves that field unset.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            if (reader.s() == r.h.a.o_2.b.NULL) {
                                reader.u();
                            } else {
                                height = reader.o();
                                heightSet = true;
                            }
                        }
                    } else if (reader.s() == r.h.a.o_2.b.NULL) {
                        reader.u();
                    } else {
                        width = reader.o();
                        widthSet = true;
                    }
                } else {
                    reader.t();
                    reader.u();
                }
            }
            reader.j();
            // Missing fields take the defaults object's values. For example, {"width": 640} gives
            // width 640 and the default height.
            Dimensions defaults = new Dimensions(0, 0, 3);
            if (widthSet) {
                _width = width;
            } else {
                _width = defaults.getWidth();
            }
            if (heightSet) {
                _height = height;
            } else {
                _height = defaults.getHeight();
            }
            return defaults.copy(_width, _height);
        }
        u.r.c.i.a("reader");
        throw null;
    }
}
