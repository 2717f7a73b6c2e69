/*
 * Delays a BottomAppBar menu update until an animation finishes. The constructor captures the bar,
 * the menu view, a start value and the animate flag, and onAnimationEnd passes them to the bar's J
 * method with false as the last argument. Android calls onAnimationEnd after onAnimationCancel as
 * well, so the cancelled flag is what stops a cancelled animation from applying the update.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final ActionMenuView view;
    public final boolean animate;
    public final int menuStart;
    public final BottomAppBar bar;
    /**
     * Set only by onAnimationCancel, and nothing in this class clears it, so one listener instance
     * serves a single animation run.
     */
    public boolean cancelled;

    public BottomAppBarAnimationListener(BottomAppBar bar, ActionMenuView view, int menuStart, boolean animate) {
        super();
        this.bar = bar;
        this.view = view;
        this.menuStart = menuStart;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            BottomAppBar bar = this.bar;
            // Throws a NullPointerException here if the listener was built with a null bar.
            bar.getClass();
            int menuStart = this.menuStart;
            boolean animate = this.animate;
            bar.J(view, menuStart, animate, false);
        }
    }
}
