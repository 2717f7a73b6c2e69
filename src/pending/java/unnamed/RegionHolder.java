/*
 * Keeps one reusable Region and, on each update, resets it to the rectangle given by the bounds.
 */
package unnamed;

import android.graphics.Region;

public final class RegionHolder {
    public final Region region = new Region();

    public final void update(IntBounds bounds) {
        Region region = this.region;
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // Region.set replaces any earlier shape rather than combining with it.
        region.set(left, top, right, bottom);
    }
}
