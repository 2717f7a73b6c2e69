/*
 * Supplies the edge geometry a SideSheetBehavior needs for a sheet that moves horizontally on the
 * left side. This covers offsets, the drag fraction, hidden checks, fling and settle decisions,
 * and margin reads and writes. Each value comes from the sheet's fields and from the child's left
 * margin or left/right edges. The fields are read on every call, so results follow the behavior's
 * current state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCalculator extends SheetEdgeHelper {
    public final SideSheetBehavior sheet;

    public SideSheetCalculator(SideSheetBehavior<? extends View> sheet) {
        this.sheet = sheet;
    }

    @Override
    public final int getChildMarginStart(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override
    public final float getFraction(int start) {
        float min = getMinOffset();
        // Maps start linearly onto 0..1 between the min and max offsets. With Z 100, S0 20 and R0
        // 0, min is -120 and max is 20, so start -50 gives 70/140 = 0.5. If both offsets are
        // equal, the float division gives NaN or infinity rather than throwing.
        return (start - min) / ((float) (getMaxOffset() - min));
    }

    @Override
    public final int getChildMarginEnd(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override
    public final int getMaxOffset() {
        SideSheetBehavior sheet = this.sheet;
        // Floored at 0, e.g. R0 -30 with S0 20 gives 0, not -10.
        return Math.max(0, sheet.R0 + sheet.S0);
    }

    @Override
    public final int getMinOffset() {
        SideSheetBehavior sheet = this.sheet;
        // Both terms are subtracted, so Z 100 and S0 20 give -120; getHiddenOffset uses -Z alone.
        return -sheet.Z - sheet.S0;
    }

    @Override
    public final int getOuterMargin() {
        return sheet.S0;
    }

    @Override
    public final int getHiddenOffset() {
        return -sheet.Z;
    }

    @Override
    public final int getViewEdge(View view) {
        return view.getRight() + sheet.S0;
    }

    @Override
    public final int getParentLeft(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public final int getSwipeDirection() {
        return 1;
    }

    @Override
    public final boolean isSwipingRight(float velocity) {
        return velocity > 0.0f;
    }

    @Override
    public final boolean isHidden(View child) {
        // The child counts as hidden when its right edge is left of half the offset span, using
        // integer division. With max 20 and min -120, the limit is 70.
        return child.getRight() < (getMaxOffset() - getMinOffset()) / 2;
    }

    @Override
    public final boolean isFastFling(float xVelocity, float yVelocity) {
        if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
            float abs = Math.abs(xVelocity);
            this.sheet.getClass();
            // A fling counts as fast only if it is mainly horizontal and its horizontal speed
            // exceeds 500. For example, (600, 700) fails because the vertical speed dominates.
            if (abs > 500.0f) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean shouldSettle(View child, float xVelocity) {
        float left = (float) child.getLeft();
        SideSheetBehavior sheet = this.sheet;
        // Projects the left edge by xVelocity times M and settles when the magnitude passes 0.5.
        // For example, left 0, velocity 2 and M 0.1 give 0.2, so no settle.
        float abs = Math.abs((xVelocity * sheet.M) + left);
        sheet.getClass();
        return abs > 0.5f;
    }

    @Override
    public final void setChildMarginStart(ViewGroup.MarginLayoutParams params, int marginStart) {
        params.leftMargin = marginStart;
    }

    @Override
    public final void setChildMarginIfVisible(ViewGroup.MarginLayoutParams params, int state, int marginStart) {
        // The margin is written only for states up to Q0; any larger state leaves params
        // untouched.
        if (state <= this.sheet.Q0) {
            params.leftMargin = marginStart;
        }
    }
}
