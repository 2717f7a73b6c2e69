/*
 * Forwards layout suppression to ViewGroupLayoutCalls, calling it directly from API 29 on. Below
 * API 29 it calls only while the shared static flag is true; the first NoSuchMethodError sets the
 * flag false, and later calls below API 29 skip the call while it stays false.
 */
package app.codec;

import android.os.Build;
import android.view.ViewGroup;
import app.animation2.ViewGroupLayoutCalls;

public abstract class LayoutTransitionSuppressor {
    public static boolean legacyPathEnabled = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupLayoutCalls.suppressLayout(viewGroup, z);
        } else if (legacyPathEnabled) {
            try {
                ViewGroupLayoutCalls.suppressLayout(viewGroup, z);
            } catch (NoSuchMethodError unused) {
                legacyPathEnabled = false;
            }
        }
    }
}
