/*
 * Formats a single byte as two lowercase hex digits through a singleton Kotlin Function1,
 * identical in behaviour to ByteHexFormatter.
 */
package app.network;

import app.text.StringFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteHexFormatterTwo extends Lambda<CharSequence> implements Function1<Byte, CharSequence> {
    public static final ByteHexFormatterTwo INSTANCE = new ByteHexFormatterTwo();

    public ByteHexFormatterTwo() {
        // The 1 passed up is the function's arity, matching the single Byte parameter of invoke.
        super(1);
    }

    @Override
    public CharSequence invoke(Byte b) {
        return a(b.byteValue());
    }

    public final CharSequence a(byte b) {
        Object[] args = {Byte.valueOf(b)};
        return StringFormatter.formatArgs(args, args.length, "%02x", "java.lang.String.format(this, *args)");
    }
}
