/*
 * Reports whether the accessibility manager's current request comes from an accessibility tool.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    public static boolean isAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }
}
