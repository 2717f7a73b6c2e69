/*
 * Wraps an Android View as a ViewHandle; the scope argument is not stored.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper implements ViewHandle {
    public final View view;

    public ViewWrapper(View view, ViewScope scope) {
        this.view = view;
    }
}
