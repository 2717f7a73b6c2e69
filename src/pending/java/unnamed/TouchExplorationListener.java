/*
 * When touch exploration turns on or off, updates whether the controller's icon view is important
 * for accessibility. It does so only when a text view exists and its input type is 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final IconFieldController controller;

    public TouchExplorationListener(IconFieldController controller) {
        this.controller = controller;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        IconFieldController controller = this.controller;
        TextView textView = controller.textView;
        if (textView == null) {
        } else if (textView.getInputType() != 0) {
        } else {
            // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and _YES, so while exploration is
            // on, the icon is hidden from accessibility services.
            controller.iconView.setImportantForAccessibility(enabled ? 2 : 1);
        }
    }
}
