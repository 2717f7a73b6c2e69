/*
 * Transition callback whose constructor accepts a host and an epicenter Rect but stores neither.
 */
package unnamed;

import android.graphics.Rect;

public class RectBoundsTracker extends TransitionBase.Callback {

    public RectBoundsTracker(final VisibilityHost transitionHost, final Rect epicenter) {
    }
}
