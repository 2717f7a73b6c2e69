/*
 * Adapts Animatable2 animation callbacks to an AnimationListener, forwarding start and end events
 * with the drawable that raised them.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Receives every forwarded event; it is not null-checked, so a null listener fails only when
     * an event arrives.
     */
    public final AnimationListener listener;

    public AnimationCallbackAdapter(AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onStart(drawable);
    }
}
