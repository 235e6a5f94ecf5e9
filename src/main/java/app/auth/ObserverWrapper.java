package app.auth;

import u.r.c.i;

/**
 * Adapts a one-argument callback to the observer interface. The callback's result is passed to i.a
 * and otherwise unused.
 */
public final class ObserverWrapper implements o.n.r_2 {
  public final u.r.b.b callback;
  @Override
  public final void a(Object value) {
    i.a(callback.a(value), "invoke(...)");
  }

  public ObserverWrapper(u.r.b.b callback) {
    this.callback = callback;
  }
}
