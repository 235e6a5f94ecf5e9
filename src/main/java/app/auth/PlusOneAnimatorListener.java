/*
 * Listens to an animation and, when it ends while the shared pending flag is still set, clears the
 * flag and fades the plus-one wrapper from opaque to transparent over 400 ms. The cancel, repeat
 * and start callbacks do nothing.
 */
package app.auth;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Ref;

import app.ViewIds;

public final class PlusOneAnimatorListener implements Animator.AnimatorListener {
  public final CoinMakerFragment owner;
  /**
   * A mutable box shared with whoever created this listener, so clearing it here is visible there
   * too; the fade starts again only after the box is set back to true.
   */
  public final Ref.BooleanRef pending;

  @Override
  public void onAnimationEnd(Animator animator) {
    // Fades the "+1" badge out once after the first animation finishes.
    if (this.pending.element) {
      this.pending.element = false;
      // ObjectAnimator drives the "alpha" property by name through the view's setAlpha.
      ObjectAnimator.ofFloat((ConstraintLayout) this.owner.findCachedView(ViewIds.plusOneWrapper), "alpha",
              new float[]{1.0F, 0.0F}).setDuration(400L).start();
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }

  @Override
  public void onAnimationStart(Animator animator) {
  }

  public PlusOneAnimatorListener(CoinMakerFragment owner, Ref.BooleanRef pending) {
    super();
    this.owner = owner;
    this.pending = pending;
  }
}
