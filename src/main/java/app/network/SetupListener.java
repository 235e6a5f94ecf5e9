package app.network;

public final class SetupListener implements r.a.a.a.k {
   public final u.r.b.a onFinished;
   public final u.r.b.a retry;

   public SetupListener(u.r.b.a onFinished, u.r.b.a retry) {
      this.onFinished = onFinished;
      this.retry = retry;
   }

   public void a(r.a.a.a.m billingResult) {
      if(billingResult != null && billingResult.a == 0) {
         this.onFinished.invoke();
      } else {
         this.retry.invoke();
      }
   }

   public void a() {
   }
}
