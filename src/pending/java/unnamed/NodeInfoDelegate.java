/*
 * Accessibility delegate that fills node info through the default delegate, then always reports
 * the host as not scrollable.
 */
package unnamed;

import android.view.View;

public class NodeInfoDelegate extends AccessibilityDelegateBase {

    public NodeInfoDelegate(DelegateOwner owner) {
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.unwrapped);
        info.setScrollable(false);
    }
}
