/*
 * Declares a menu handler contract: attach to a menu with a Context, then update items, answer
 * per-entry checks and toggle visibility and selection.
 */
package unnamed;

import android.content.Context;

public interface ActionHandler {

   void updateItem(MenuModel menu, boolean allMenusAreClosing);

   void setSelected(PresenterCallback callback);

   void setVisible(boolean visible);

   boolean isAvailable(SubMenuModel subMenu);

   boolean canHandle(MenuEntry item);

   boolean isActive();

   boolean isEnabledFor(MenuEntry item);

   void attach(Context context, MenuModel menu);
}
