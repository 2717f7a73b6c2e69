/*
 * Presents a menu as a vertical list. An adapter over the menu's visible items feeds an expanded
 * list view, and clicking a row asks the menu to perform that item. attach sets the menu, which
 * the adapter's constructor reads, so it must run before getAdapter or createMenuView. The adapter
 * hides the menu's expanded item by shifting positions past it. Opening a submenu builds an alert
 * dialog whose list is served by a second instance of this presenter, with a dialog helper as that
 * instance's callback.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ExpandedMenuView;

import java.util.ArrayList;

public class MenuPopupPresenter implements ActionHandler, AdapterView.OnItemClickListener {

    /**
     * Replaced in attach: when a theme resource is set, it becomes a theme wrapper around the
     * context passed in.
     */
    public Context context;
    public LayoutInflater inflater;

    public MenuAdapter adapter;

    /**
     * 0 means attach applies no theme wrapper.
     */
    public final int themeRes;
    public final int itemLayoutRes;
    public ExpandedMenuView menuView;
    public MenuBuilder menu;
    public PresenterCallback callback;

    /**
     * Sets the context and inflater up front. When themeRes is 0, attach then only swaps in the
     * new context and keeps this inflater.
     */
    public MenuPopupPresenter(Context context, int itemLayoutRes) {
        this(itemLayoutRes, 0);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Leaves context and inflater null; attach assigns them only when themeRes is non-zero.
     */
    public MenuPopupPresenter(int itemLayoutRes, int themeRes) {
        this.itemLayoutRes = itemLayoutRes;
        this.themeRes = themeRes;
    }

    @Override
    public final void updateItem(MenuBuilder menuBuilder, boolean z) {
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    /**
     * Creates the adapter lazily. The adapter's constructor reads menu, so attach must have run
     * first.
     */
    public final MenuAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MenuAdapter();
        }
        return this.adapter;
    }

    @Override
    public final void setSelected(PresenterCallback presenterCallback) {
        this.callback = presenterCallback;
    }

    @Override
    public final void setVisible(boolean z) {
        // Refreshing the adapter also recomputes the hidden expanded position.
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates the list view only once and reuses it afterwards. It shares the same adapter that
     * getAdapter returns, and this presenter handles its row clicks.
     */
    public final ResultCallback createMenuView(ViewGroup viewGroup) {
        if (this.menuView == null) {
            ExpandedMenuView expandedMenuView = (ExpandedMenuView) this.inflater.inflate(2131558413, viewGroup, false);
            this.menuView = expandedMenuView;
            if (this.adapter == null) {
                this.adapter = new MenuAdapter();
            }
            this.menuView.setAdapter(this.adapter);
            this.menuView.setOnItemClickListener(this);
        }
        return this.menuView;
    }

    @Override
    public final boolean isAvailable(SubMenuBuilder subMenuBuilder) {
        // Returns false without showing anything when the submenu has no visible items.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        // Shows the submenu as a list in an attached dialog
        MenuDialogHelper menuDialogHelper = new MenuDialogHelper(subMenuBuilder);
        MenuBuilder helperMenu = menuDialogHelper.menu;
        AlertDialog.Builder builder = new AlertDialog.Builder(helperMenu.context);
        // The nested presenter uses the dialog's themed context and the constructor that sets an
        // inflater. The helper serves as its callback and as the dialog's item-click, key and
        // dismiss listener.
        MenuPopupPresenter listPresenter = new MenuPopupPresenter(builder.getContext(), 2131558416);
        menuDialogHelper.presenter = listPresenter;
        listPresenter.callback = menuDialogHelper;
        helperMenu.addMenuPresenter(listPresenter);
        // getAdapter builds an adapter that reads the nested presenter's menu, so that presenter
        // must already be bound to helperMenu when the builder asks for it.
        builder.setAdapter(menuDialogHelper.presenter.getAdapter(), menuDialogHelper);
        View headerView = helperMenu.headerView;
        // A custom header view takes the place of both the icon and the title.
        if (headerView != null) {
            builder.setCustomTitle(headerView);
        } else {
            builder.setIcon(helperMenu.headerIcon);
            builder.setTitle(helperMenu.headerTitle);
        }
        builder.setOnKeyListener(menuDialogHelper);
        menuDialogHelper.dialog = builder.create();
        menuDialogHelper.dialog.setOnDismissListener(menuDialogHelper);
        // The window attributes are changed before show, so the window is created with them.
        WindowManager.LayoutParams attributes = menuDialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        menuDialogHelper.dialog.show();
        // The outer callback learns of the submenu only after the dialog is showing, and the
        // method then reports the submenu as handled.
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public final boolean isActive() {
        // isActive, isEnabledFor and canHandle all return false unconditionally.
        return false;
    }

    @Override
    public final boolean isEnabledFor(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean canHandle(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final void attach(Context context, MenuBuilder menuBuilder) {
        // A theme resource takes priority: the given context is wrapped, and a new inflater
        // replaces any earlier one.
        int i = this.themeRes;
        if (i != 0) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
            this.context = contextThemeWrapper;
            this.inflater = LayoutInflater.from(contextThemeWrapper);
        } else if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        // The menu is stored in every case, and an existing adapter is refreshed so the hidden
        // position is recomputed against the new menu.
        this.menu = menuBuilder;
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The list position is mapped back to a menu item through getItem, which skips the
        // expanded item. The flags argument is 0.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }

    /**
     * List adapter over the menu's visible items that leaves out the expanded item, if there is
     * one, by shifting every later position up by one.
     */
    public class MenuAdapter extends BaseAdapter {
        /**
         * Position of the expanded item among the visible items, or -1 when there is none. It is
         * recomputed on every notifyDataSetChanged.
         */
        public int expandedIndex = -1;

        public MenuAdapter() {
            findExpandedIndex();
        }

        public final void findExpandedIndex() {
            MenuBuilder menuBuilder = MenuPopupPresenter.this.menu;
            MenuItemImpl menuItemImpl = menuBuilder.expandedItem;
            if (menuItemImpl != null) {
                // Visible items are refreshed first so the search runs over the current list. If
                // the expanded item is missing from it, the index ends at -1.
                menuBuilder.refreshVisibleItems();
                ArrayList arrayList = menuBuilder.visibleItems;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MenuItemImpl menuItemImpl2 = (MenuItemImpl) arrayList.get(i);
                    if (menuItemImpl2 == menuItemImpl) {
                        this.expandedIndex = i;
                        return;
                    }
                }
            }
            this.expandedIndex = -1;
        }

        @Override
        public final MenuItemImpl getItem(int i) {
            MenuBuilder menuBuilder = MenuPopupPresenter.this.menu;
            menuBuilder.refreshVisibleItems();
            ArrayList arrayList = menuBuilder.visibleItems;
            int i2 = this.expandedIndex;
            // Positions at or after the hidden item shift by one. For example, with expandedIndex
            // 2, position 1 returns visible item 1 and position 2 returns visible item 3.
            if (i2 >= 0 && i >= i2) {
                i++;
            }
            return (MenuItemImpl) arrayList.get(i);
        }

        @Override
        public final int getCount() {
            MenuBuilder menuBuilder = MenuPopupPresenter.this.menu;
            menuBuilder.refreshVisibleItems();
            int size = menuBuilder.visibleItems.size();
            // Reports one fewer row than there are visible items while an item is hidden.
            if (this.expandedIndex >= 0) {
                return size - 1;
            }
            return size;
        }

        @Override
        public final long getItemId(int i) {
            // The row id is just the position, so ids change whenever rows shift.
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses a recycled row when one is given; otherwise it inflates itemLayoutRes. Either
            // way the root view must be a MenuItemView, or the cast fails.
            if (view == null) {
                view = MenuPopupPresenter.this.inflater.inflate(MenuPopupPresenter.this.itemLayoutRes, viewGroup, false);
            }
            ((MenuItemView) view).setItemData(getItem(i));
            return view;
        }

        @Override
        public final void notifyDataSetChanged() {
            // Recomputes the hidden position before observers are notified, so the counts they
            // read afterwards match.
            findExpandedIndex();
            super.notifyDataSetChanged();
        }
    }
}
