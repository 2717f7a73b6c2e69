/*
 * Releases the held AnimationState when the observed view detaches from its window; attaching does
 * nothing beyond rejecting a null view.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AnimationState listener;

    public AttachStateListener(AnimationState listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getClass();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getClass();
        this.listener.release();
    }
}
