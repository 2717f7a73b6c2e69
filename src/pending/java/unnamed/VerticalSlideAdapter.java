/*
 * Specializes SlideAdapter for vertical movement. It reports orientation 1, measures a child as
 * its measured height plus its bottom margin only, and animates children along the Y axis by the
 * given offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class VerticalSlideAdapter extends SlideAdapter {

    @Override
    public final int getOrientation() {
        return 1;
    }

    @Override
    public final int measureHeightWithMargin(View child, ViewGroup.MarginLayoutParams lp) {
        return child.getMeasuredHeight() + lp.bottomMargin;
    }

    @Override
    public final ViewPropertyAnimator animateTranslation(View child, int offset) {
        return child.animate().translationY((float) offset);
    }
}
