/*
 * Swipe-to-dismiss handler for a view hosted directly in a WindowManager window, where horizontal
 * movement is the layout params' x offset rather than view translation. getTranslationX reads that
 * offset. setTranslationX writes it and applies the params with updateViewLayout on the drag
 * view's container.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

public class WindowDragAnimation extends SwipeDismissTouchListener {
    public final WindowManager windowManager;
    public final BaseViewHolder dragView;
    public final WindowManager.LayoutParams layoutParams;

    public WindowDragAnimation(FiamManager fm, View view, Object token, DragCallback callback,
                               WindowManager.LayoutParams layoutParams, WindowManager windowManager,
                               BaseViewHolder dragView) {
        super(view, token, callback);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.dragView = dragView;
    }

    @Override
    public final float getTranslationX() {
        return (float) layoutParams.x;
    }

    @Override
    public final void setTranslationX(float value) {
        WindowManager.LayoutParams lp = layoutParams;
        // The cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
        lp.x = (int) value;
        // Without this call, the new x would stay in the params and the window would not move.
        windowManager.updateViewLayout(dragView.createContainer(), lp);
    }
}
