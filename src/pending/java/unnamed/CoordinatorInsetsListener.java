/*
 * Stores new window insets on the given CoordinatorLayout and schedules a layout pass when they
 * differ from the stored ones. It records whether the top inset is positive in T0 and lets the
 * layout draw when that holds or a background is set. The insets object passed in is always
 * returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;
import java.util.WeakHashMap;

public class CoordinatorInsetsListener implements InsetsApplyListener {

  public final CoordinatorLayout coordinatorLayout;

  public CoordinatorInsetsListener(CoordinatorLayout coordinatorLayout) {
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  public final WindowInsets2 onApplyWindowInsets(WindowInsets2 windowInsets, View child) {
    WindowInsets2.Impl impl = windowInsets.impl;
    CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
    // Objects.equals lets a null S0 be replaced on the first call, while equal insets skip all
    // work, including requestLayout.
    if (!Objects.equals(coordinatorLayout.S0, windowInsets)) {
      coordinatorLayout.S0 = windowInsets;
      coordinatorLayout.T0 = windowInsets.getTopInset() > 0;
      // Drawing stays off only with no top inset and no background; a top inset of 0 and a null
      // background give setWillNotDraw(true).
      coordinatorLayout.setWillNotDraw(!coordinatorLayout.T0 && coordinatorLayout.getBackground() == null);
      if (!impl.isConsumed()) {
        int count = coordinatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
          View view = coordinatorLayout.getChildAt(i);
          WeakHashMap viewMap = ViewHelper.viewMap;
          if (view.getFitsSystemWindows()) {
            if (((CoordinatorLayout.LayoutParams) view.getLayoutParams()).a != null && impl.isConsumed()) {
              break;
            }
          }
        }
      }
      coordinatorLayout.requestLayout();
    }
    return windowInsets;
  }
}
