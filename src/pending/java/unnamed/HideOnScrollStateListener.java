/*
 * Removes the behavior's touch exploration listener from its accessibility manager when the
 * watched view is detached from its window; attaching does nothing. It reads and clears the
 * listener field directly on the shared behavior object.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public class HideOnScrollStateListener implements View.OnAttachStateChangeListener {

    public final HideViewOnScrollBehavior behavior;

    public HideOnScrollStateListener(final HideViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Intentionally left blank
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener = behavior.touchExplorationListener;
        // If either the listener or the manager is null, nothing is removed and the field is left
        // as it is.
        if (touchExplorationListener != null && behavior.accessibilityManager != null) {
            behavior.accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
            // Clearing the field makes a later detach find null and skip the removal.
            behavior.touchExplorationListener = null;
        }
    }

}
