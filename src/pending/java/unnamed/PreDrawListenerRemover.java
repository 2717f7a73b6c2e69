/*
 * A one-argument callback that ignores its argument and unregisters a pre-draw listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreDrawListenerRemover extends AbstractLambda implements Function1 {
    public final ViewTreeObserver observer;
    public final ViewTreeListener onPreDrawListener;
    public final ViewHolderRef owner;

    public PreDrawListenerRemover(ViewHolderRef viewHost, ViewTreeObserver viewtreeobserver, ViewTreeListener viewTreeListener) {
        super(1);
        this.owner = viewHost;
        this.observer = viewtreeobserver;
        this.onPreDrawListener = viewTreeListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // A view's ViewTreeObserver can be replaced, and calls on a dead one throw
        // IllegalStateException, so the captured observer is used only while it is alive.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this.onPreDrawListener);
        }
        else {
            // the captured observer is dead, so remove the listener from the view's current one
            View view = ((ViewHost) this.owner).view;
            // owner must be a ViewHost, otherwise this cast fails before the listener is removed.
            view.getViewTreeObserver().removeOnPreDrawListener(this.onPreDrawListener);
        }
        return Unit.INSTANCE;
    }
}
