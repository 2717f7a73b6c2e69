/*
 * Smooth scroller for a CarouselLayoutManager that overrides the base scroller's scroll-vector
 * method and its two per-view offset methods. These overrides return a null vector and offsets of
 * 0 for any target.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public class CarouselSmoothScroller extends androidx.recyclerview.widget.q {
    public final CarouselLayoutManager manager;

    /**
     * The context goes to the base scroller, and the manager is kept on this instance.
     */
    public CarouselSmoothScroller(final CarouselLayoutManager manager, final Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final PointF a(final int targetPosition) {
        return null;
    }

    @Override
    public final int h(final View view, final int snapPreference) {
        return 0;
    }

    @Override
    public final int i(final View view, final int snapPreference) {
        return 0;
    }
}
