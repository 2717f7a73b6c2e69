/*
 * Answers two access questions. checkAllowed returns ALLOW only for an empty list. The nested
 * bridge reports whether a reflective member can be accessed on a target. The bridge is chosen
 * once in a static block: on Java 9 and later it calls AccessibleObject.canAccess by reflection,
 * and otherwise a fallback answers true for every member.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class PermissionChecker {
    private PermissionChecker() {
    }

    public static AccessVerdict checkAllowed(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            // Any element at all leads here, so even a one-item list throws instead of returning.
            throw Failures.unexpected(iterator);
        }
        return AccessVerdict.ALLOW;
    }

    public abstract static class AccessibilityBridge {
        public static final PermissionChecker.AccessibilityBridge INSTANCE;

        static {
            PermissionChecker.AccessibilityBridge bridge;
            if (JavaVersions.isAtLeast9()) {
                try {
                    Class[] parameterTypes = {Object.class};
                    // The method is looked up by reflection, so this class compiles and loads on
                    // runtimes whose AccessibleObject lacks canAccess.
                    Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", parameterTypes);
                    bridge = new PermissionChecker.AccessibilityBridge(null) {
                        @Override
                        public final boolean canAccessMember(Object target, AccessibleObject member) {
                            try {
                                // canAccess runs on the member with the target as its single
                                // argument, and its Boolean result is unboxed.
                                return (Boolean) canAccessMethod.invoke(member, target);
                            } catch (Exception e) {
                                // Any reflective failure is reported and treated as not
                                // accessible.
                                AuthFlowSupport.report("Failed invoking canAccess", e);
                                return false;
                            }
                        }
                    };
                } catch (NoSuchMethodException e) {
                    // A missing method leaves bridge null, which selects the always-true fallback
                    // below.
                    bridge = null;
                }
            } else {
                bridge = null;
            }
            // Without AccessibleObject.canAccess every member counts as accessible
            INSTANCE = bridge == null ? new PermissionChecker.AccessibilityBridge(null) {
                @Override
                public final boolean canAccessMember(Object target, AccessibleObject member) {
                    return true;
                }
            } : bridge;
        }

        public AccessibilityBridge(AccessorToken token) {
            this();
        }

        private AccessibilityBridge() {
        }

        public abstract boolean canAccessMember(Object target, AccessibleObject member);
    }
}
