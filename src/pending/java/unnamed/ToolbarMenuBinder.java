/*
 * Relays ActionMenu events to a Toolbar. On a menu change it notifies the toolbar's registered
 * MenuListeners only when presenter Y0 is missing or its n() returns false. It then informs the t1
 * callback if one is set.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.w$b;

import java.util.concurrent.CopyOnWriteArrayList;

public class ToolbarMenuBinder implements MenuStateCallback {
    public final Toolbar toolbar;

    public ToolbarMenuBinder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onMenuChanged(ActionMenu actionMenu) {
        Toolbar toolbar = this.toolbar;
        androidx.appcompat.widget.a presenter = toolbar.a.Y0;
        if (presenter == null || !presenter.n()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during notification do not disturb the loop.
            for (MenuListener listener : (CopyOnWriteArrayList<MenuListener>) toolbar.l1.b) {
                ((w$b) listener).this$0.u(actionMenu);
            }
        }
        // The t1 callback is informed whether or not the listeners were notified.
        MenuCallbacks.Callback callback = toolbar.t1;
        if (callback != null) {
            callback.onMenuChanged(actionMenu);
        }
    }

    @Override
    public final boolean onItemSelected(ActionMenu actionMenu, MenuItem menuItem) {
        // Selection is delegated to the t1 callback; returns false when none is registered.
        MenuCallbacks.Callback callback = this.toolbar.t1;
        return callback != null && callback.onItemSelected(actionMenu, menuItem);
    }
}
