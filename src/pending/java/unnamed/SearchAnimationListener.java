/*
 * Forwards each animation frame to the helper's enclosing instance, with kind choosing the
 * handling. Kind 0 uses the float value as an alpha, kind 1 hands it to a static method, and any
 * other kind applies the integer value as a width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class SearchAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final com.google.android.material.search.f.a helper;

  public SearchAnimationListener(com.google.android.material.search.f.a helper, int kind) {
    this.kind = kind;
    this.helper = helper;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    int kind = this.kind;
    com.google.android.material.search.f.a helper = this.helper;
    switch (kind) {
      case 0:
        helper.this$0.g.setAlpha((Float) animator.getAnimatedValue());
        return;
      case 1:
        com.google.android.material.search.f.d(helper.this$0, (Float) animator.getAnimatedValue());
        return;
      default: {
        View view = helper.this$0.j;
        // This branch needs an animator producing Integer values, while the others need Float, or
        // the cast fails.
        int width = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
        return;
      }
    }
  }
}
