package app.network;

public final class HexByteFormatter extends u.r.c.j_2 implements u.r.b.b {
   public static final HexByteFormatter INSTANCE = new HexByteFormatter();

   @Override
   public Object a(Object value) {
      Object[] args = {((Number) value).byteValue()};
      return r.a.b.a.a.a(args, args.length, "%02x", "java.lang.String.format(this, *args)");
   }

   public HexByteFormatter() {
      super(1);
   }
}
