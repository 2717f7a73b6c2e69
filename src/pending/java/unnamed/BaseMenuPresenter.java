/*
 * Keeps a menu container's child views in step with a MenuBuilder's visible items, and passes menu
 * events on to a PresenterCallback. The constructor fixes the inflater and the layout resources,
 * and attach supplies the menu. setVisible then walks the visible items, reusing the child view at
 * each position when it can and inflating the item layout when it can't, with bindItemView filling
 * each view. Subclasses narrow the item list through shouldIncludeItem and control trimming
 * through removeItemView. menuView must be a ViewGroup at run time, because setVisible casts it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseMenuPresenter implements ActionHandler {
    public final Context context;
    /**
     * Set by attach, separate from the constructor's context, which stays in context.
     */
    public Context presenterContext;
    /**
     * Null until attach is called; while it is null, setVisible builds no item views and removes
     * every child.
     */
    public MenuBuilder menu;
    public ResultCallback menuView;
    public PresenterCallback callback;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final int menuLayoutRes;

    public BaseMenuPresenter(Context context, int menuLayoutRes, int itemLayoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.menuLayoutRes = menuLayoutRes;
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override // unnamed.ActionHandler
    public void attach(Context context, MenuBuilder menuBuilder) {
        this.presenterContext = context;
        LayoutInflater.from(context);
        this.menu = menuBuilder;
    }

    @Override // unnamed.ActionHandler
    public void updateItem(MenuBuilder menuBuilder, boolean z) {
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onMenuUpdated(menuBuilder, z);
        }
    }

    @Override // unnamed.ActionHandler
    public boolean isAvailable(SubMenuBuilder subMenuBuilder) {
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            return presenterCallback.onSubMenuSelected(subMenuBuilder == null ? this.menu : subMenuBuilder);
        }
        return false;
    }

    @Override // unnamed.ActionHandler
    public final boolean canHandle(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override // unnamed.ActionHandler
    public final boolean isEnabledFor(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override // unnamed.ActionHandler
    public void setVisible(boolean z) {
        MenuItemImpl itemData;
        // A null menuView makes the method do nothing; a non-null menuView that is not a ViewGroup
        // throws ClassCastException here.
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        if (viewGroup == null) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        int index = 0;
        if (menuBuilder != null) {
            menuBuilder.prepareItems();
            ArrayList items = this.menu.getVisibleItems();
            int size = items.size();
            // i counts the views placed so far, so it is both the child position to reuse and the
            // insertion index; items skipped by shouldIncludeItem don't advance it.
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                MenuItemImpl itemImpl = (MenuItemImpl) items.get(i2);
                if (shouldIncludeItem(itemImpl)) {
                    View childAt2 = viewGroup.getChildAt(i);
                    if (childAt2 instanceof MenuItemView) {
                        itemData = ((MenuItemView) childAt2).getItemData();
                    } else {
                        itemData = null;
                    }
                    View itemView = getItemView(itemImpl, childAt2, viewGroup);
                    // A reused view that showed a different item drops its pressed state and jumps
                    // its drawables, so no press highlight carries over to the new item.
                    if (itemImpl != itemData) {
                        itemView.setPressed(false);
                        itemView.jumpDrawablesToCurrentState();
                    }
                    // A new view was inflated: it is detached from any parent and inserted at
                    // position i, which pushes the old child right. For example, a
                    // non-MenuItemView child X at 0 with one item ends as [new, X], and the trim
                    // loop then removes X.
                    if (itemView != childAt2) {
                        ViewGroup viewGroup2 = (ViewGroup) itemView.getParent();
                        if (viewGroup2 != null) {
                            viewGroup2.removeView(itemView);
                        }
                        ((ViewGroup) this.menuView).addView(itemView, i);
                    }
                    i++;
                }
            }
            // Example: 3 included items and 5 children leave index at 3, so the loop below removes
            // children 3 and 4 with the default removeItemView.
            index = i;
        }
        // Remove leftover child views; an index only advances when a view is kept.
        while (index < viewGroup.getChildCount()) {
            if (!removeItemView(viewGroup, index)) {
                index++;
            }
        }
    }

    @Override // unnamed.ActionHandler
    public boolean isActive() {
        return false;
    }

    /**
     * The default always removes and returns true; a subclass that returns false keeps the child
     * and makes the trim loop step past it.
     */
    public boolean removeItemView(ViewGroup viewGroup, int i) {
        viewGroup.removeViewAt(i);
        return true;
    }

    public abstract void bindItemView(MenuItemImpl menuItemImpl, MenuItemView menuItemView);

    public boolean shouldIncludeItem(MenuItemImpl itemImpl) {
        return true;
    }

    /**
     * Reuses convertView only if it is a MenuItemView; otherwise it inflates itemLayoutRes without
     * attaching it to parent and leaves placement to setVisible. The item layout must inflate to a
     * MenuItemView, or the cast fails.
     */
    public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        MenuItemView view;
        if (convertView instanceof MenuItemView) {
            view = (MenuItemView) convertView;
        } else {
            int i = this.itemLayoutRes;
            view = (MenuItemView) inflater.inflate(i, parent, false);
        }
        bindItemView(item, view);
        return (View) view;
    }
}
