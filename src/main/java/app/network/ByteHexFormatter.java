/*
 * Turns one byte into two lowercase hex digits, wrapped as a Kotlin one-argument function object
 * so it can be passed where a Function1<Byte, CharSequence> is expected.
 */
package app.network;

import app.text.StringFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteHexFormatter extends Lambda<CharSequence> implements Function1<Byte, CharSequence> {
    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    public ByteHexFormatter() {
        super(1);
    }

    @Override
    public CharSequence invoke(Byte b) {
        return a(b.byteValue());
    }

    /**
     * Under %02x a Byte prints as its unsigned two-digit value: 10 gives "0a" and -1 gives "ff".
     */
    public final CharSequence a(byte b) {
        Object[] args = {Byte.valueOf(b)};
        return StringFormatter.formatArgs(args, args.length, "%02x", "java.lang.String.format(this, *args)");
    }
}
