/*
 * Runnable that closes the menu held in the given menu info, if any, with the owner's
 * closeImmediately flag raised during the close. It then performs the item's action with flag 4
 * when the item is enabled and has a submenu.
 */
package unnamed;

import android.view.MenuItem;

public class MenuItemUpdater implements Runnable {
    public final CascadingPopup.MenuInfo menuData;
    public final MenuItem menuItem;
    public final MenuBuilder menuHost;
    public final CascadingPopup.HoverCallback owner;

    public MenuItemUpdater(CascadingPopup.HoverCallback owner, CascadingPopup.MenuInfo menuInfo, MenuItem menuItem, MenuBuilder menuBuilder) {
        this.owner = owner;
        this.menuData = menuInfo;
        this.menuItem = menuItem;
        this.menuHost = menuBuilder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CascadingPopup.MenuInfo info = this.menuData;
        if (info != null) {
            MenuHoverHandler handler = this.owner;
            // The flag is set only around this close and cleared right after, so only this close
            // sees it.
            handler.this$0.closeImmediately = true;
            info.menu.close(false);
            handler.this$0.closeImmediately = false;
        }
        MenuItem menuItem = this.menuItem;
        if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
            this.menuHost.performItemAction(menuItem, null, 4);
        }
    }
}
