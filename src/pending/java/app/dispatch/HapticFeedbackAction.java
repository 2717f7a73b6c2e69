/*
 * Plays long-press haptic feedback (constant 0) on the stored view when perform runs. Kind 0 calls
 * the view directly; any other kind calls it through ViewNode, so that view must be a ViewNode.
 */
package app.dispatch;

import android.view.View;

import app.haptics.HapticCallback;

public final class HapticFeedbackAction implements HapticCallback {
    public final int kind;
    public final View view;

    public HapticFeedbackAction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 0:
                view.performHapticFeedback(0);
                break;
            default:
                ((ViewNode) view).performHapticFeedback(0);
                break;
        }
    }
}
