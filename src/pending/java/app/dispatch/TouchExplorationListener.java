/*
 * Reacts to touch-exploration changes for one of two targets chosen by kind. Kind 0 refreshes an
 * accessibility state's list of enabled services across all feedback types. Any other kind adjusts
 * the accessibility of a message input view's end icon.
 */
package app.dispatch;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import app.input.MessageInputView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    public final Object target;

    public TouchExplorationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (kind) {
            case 0:
                AccessibilityState state = (AccessibilityState) target;
                // Unlike the accessibility-state listener, this path queries the list whether the
                // flag is true or false.
                state.enabledServices = state.manager.getEnabledAccessibilityServiceList(-1);
                break;
            default:
                MessageInputView inputView = (MessageInputView) target;
                TextView accessibilityHint = inputView.editText;
                // Applies only to a field with input type 0 (not editable): with touch exploration
                // on, the end icon is hidden from accessibility (2); otherwise it is marked
                // important (1).
                if (accessibilityHint != null && accessibilityHint.getInputType() == 0) {
                    View hiddenInput = inputView.endIconView;
                    if (enabled) {
                        hiddenInput.setImportantForAccessibility(2);
                    } else {
                        hiddenInput.setImportantForAccessibility(1);
                    }
                }
                break;
        }
    }
}
