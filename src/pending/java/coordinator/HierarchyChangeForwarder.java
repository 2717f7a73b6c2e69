package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A {@link ViewGroup.OnHierarchyChangeListener} that forwards events to the
 * {@link CoordinatorLayout}'s own hierarchy change listener; on removal the
 * layout itself is notified first.
 */
public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener
{

    public HierarchyChangeForwarder(CoordinatorLayout layout)
    {
        this.layout = layout;
    }

    @Override public final void onChildViewAdded(View parent, View child)
    {
        //call the wrapped listener's added()
        ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
        // Read on every event, so a listener set after construction is still used. A null listener
        // means nothing is forwarded.
        if (listener != null)
            listener.onChildViewAdded(parent, child);
    }

    /**
     * The layout is told about the removal before the wrapped listener runs. Keep this order.
     */
    @Override public final void onChildViewRemoved(View parent, View child)
    {
        // notify the layout of the removal
        layout.onChildViewsChanged(2);
        //call the wrapped listener's removed()
        ViewGroup.OnHierarchyChangeListener listener = layout.mOnHierarchyChangeListener;
        if (listener != null)
            listener.onChildViewRemoved(parent, child);
    }

    public final CoordinatorLayout layout;

}
