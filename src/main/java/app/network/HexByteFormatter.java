/*
 * A Kotlin one-argument function that formats the low byte of a number as two lowercase hex
 * digits. For example, 10 gives "0a", and 255 becomes byte -1, which prints as "ff".
 */
package app.network;

import app.text.StringFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HexByteFormatter extends Lambda implements Function1 {
   public static final HexByteFormatter INSTANCE = new HexByteFormatter();

   @Override
   public Object invoke(Object value) {
      Object[] args = {((Number) value).byteValue()};
      return StringFormatter.formatArgs(args, args.length, "%02x", "java.lang.String.format(this, *args)");
   }

   public HexByteFormatter() {
      super(1);
   }
}
