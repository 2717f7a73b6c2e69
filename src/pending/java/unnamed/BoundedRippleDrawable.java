/*
 * A RippleDrawable with a black ripple color, whose bounded form gets a ColorDrawable mask layer;
 * the unbounded form reports itself as projected only while the superclass computes its dirty
 * bounds.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public Color2 stateOwner;

    public BoundedRippleDrawable(boolean z) {
        super(ColorStateList.valueOf(Color.BLACK), null, z ? new ColorDrawable(-1) : null);
        this.bounded = z;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!bounded) {
            // The flag is raised only around the super call and reset right after, so isProjected
            // returns true just during that computation.
            projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}
