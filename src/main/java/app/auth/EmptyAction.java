package app.auth;

/**
 * Shared no-op action, passed as the second action of the connection error prompt.
 */
public final class EmptyAction extends u.r.c.j_2 implements u.r.b.a {
  public static final EmptyAction INSTANCE = new EmptyAction();
  @Override
  public Object invoke() {
    return u.m.a;
  }
  public EmptyAction() {
    super(0);
  }
}
