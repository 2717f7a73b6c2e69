/*
 * A view action that, when the behavior's w check accepts the view, slides the view off by its own
 * width, makes it transparent and notifies the behavior's dismiss listener if one is set.
 * Otherwise it returns false and leaves the view alone.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public class SwipeDismissAction implements ViewAction {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissAction(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override // unnamed.ViewAction
    public final boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean zW = swipeDismissBehavior.w(view);
        boolean z = false;
        if (!zW) {
            return false;
        }
        // Layout direction 1 is right-to-left.
        boolean z2 = view.getLayoutDirection() == 1;
        int i = swipeDismissBehavior.e;
        // dismiss towards the left depending on swipe direction and layout direction
        if ((i == 0 && z2) || (i == 1 && !z2)) {
            z = true;
        }
        // For a 300-pixel-wide view, a left dismissal offsets it by -300 and a right one by 300.
        int i2 = z ? -view.getWidth() : view.getWidth();
        WeakHashMap weakHashMap = ViewSupport.tags;
        view.offsetLeftAndRight(i2);
        view.setAlpha(0.0f);
        DismissListener dismissListener = swipeDismissBehavior.b;
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
        }
        return true;
    }
}
