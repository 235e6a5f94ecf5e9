package app.network;

public final class ConsumeListener implements r.a.a.a.p_2 {
   public static final ConsumeListener INSTANCE = new ConsumeListener();

   @Override
   public final void a(r.a.a.a.m result, String purchaseToken) {
      u.r.c.i.a(result, "response");
      if(result.a == 0 && purchaseToken != null) {
         System.out.println("onPurchases Updated consumeAsync, purchases tokens removed");
      } else {
         String message = r.a.b.a.a.a("onPurchases some troubles happened: ").append(result.a).toString();
         System.out.println(message);
      }

   }
}
