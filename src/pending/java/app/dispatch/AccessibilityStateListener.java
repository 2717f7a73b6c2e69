/*
 * Keeps the owner's list of enabled accessibility services current: on enable it queries services
 * of every feedback type (mask -1), on disable it stores a shared empty list.
 */
package app.dispatch;

import android.view.accessibility.AccessibilityManager;

import app.collections.EmptyListHolder;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityState owner;

    public AccessibilityStateListener(AccessibilityState owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityState state = owner;
        state.enabledServices = enabled ? state.manager.getEnabledAccessibilityServiceList(-1) : EmptyListHolder.EMPTY;
    }
}
