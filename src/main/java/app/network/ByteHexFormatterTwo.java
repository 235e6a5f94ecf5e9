package app.network;

import app.text.StringFormatter;

/**
 * Built the same way as ByteHexFormatter, with the same %02x pattern and arguments, so both give
 * equal text for every byte.
 */
public final class ByteHexFormatterTwo extends u.r.c.j_2 implements u.r.b.b<Byte, CharSequence> {
    public static final ByteHexFormatterTwo INSTANCE = new ByteHexFormatterTwo();

    public ByteHexFormatterTwo() {
        super(1);
    }

    @Override
    public CharSequence a(Byte b) {
        return a(b.byteValue());
    }

    public final CharSequence a(byte b) {
        Object[] args = {Byte.valueOf(b)};
        return StringFormatter.formatArgs(args, args.length, "%02x", "java.lang.String.format(this, *args)");
    }
}
