package coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Interaction behavior plugin for child views of {@link CoordinatorLayout}.
 *
 * <p>A Behavior implements one or more interactions that a user can take on a child view.
 * These interactions may include drags, swipes, flings, or any other gestures.</p>
 *
 * <p>All callbacks do nothing by default; subclasses override the ones they need.</p>
 */
public abstract class Behavior
{

    /**
     * Default constructor for instantiating Behaviors.
     */
    public Behavior()
    {
    }

    //Called when the behavior is attached to a LayoutParams.
    public void onAttachedToLayoutParams(LayoutParams params)
    {
    }

    //Does nothing by default.
    public void onDetachedFromLayoutParams()
    {
    }

    /**
     * Responds to touch events directed toward the child view.
     *
     * @param parent the parent view of the given child
     * @param child  the child view
     * @param ev     the MotionEvent describing the touch event being processed
     * @return false by default
     */
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev)
    {
        // False means this behavior does not claim the touch stream and leaves the event with the
        // parent.
        return false;
    }

    /**
     * Responds to touch events directed toward the child view.
     *
     * @param parent the parent view of the given child
     * @param child  the child view
     * @param ev     the MotionEvent describing the touch event being processed
     * @return false by default
     */
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev)
    {
        // False reports that this behavior did not handle the event.
        return false;
    }

    /**
     * @param child  the child view to test
     * @return false by default
     */
    public boolean didBlockInteraction(View child)
    {
        // The base never reports a block, so a child counts as blocked only when a subclass says
        // so.
        return false;
    }

    /**
     * @param child  the child view to test
     * @return false by default
     */
    public boolean didBlockDrag(View child)
    {
        // Same rule as didBlockInteraction, limited to drags.
        return false;
    }

    /**
     * Called when a descendant view initiated a nested scroll.
     *
     * @param coordinatorLayout the CoordinatorLayout parent of the view this Behavior is
     *                          associated with
     * @param child             the child view of the CoordinatorLayout this Behavior is associated with
     * @param target            the descendant view of the CoordinatorLayout initiating the nested scroll
     * @param axes              the axes that this nested scroll applies to
     * @param type              the type of input driving this nested scroll
     * @return true if this behavior accepts the nested scroll; false by default
     */
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
        View child, View target,
        int axes, int type)
    {
        // The base accepts no nested scroll for any axis or input type. A subclass must return
        // true to take part.
        return false;
    }

    /**
     * Called when a nested scroll accepted by this behavior has ended.
     *
     * @param coordinatorLayout the parent of the view this Behavior is associated with
     * @param child             the child view of the CoordinatorLayout this Behavior is associated with
     * @param target            the descendant view of the CoordinatorLayout that initiated the nested scroll
     * @param type              the type of input which cause this scroll event
     */
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type)
    {
    }

    /**
     * Called when a nested scroll in progress has updated.
     *
     * <p>The default implementation adds the unconsumed distances to {@code consumed}.
     *
     * @param coordinatorLayout    the CoordinatorLayout parent of the view this Behavior is associated with
     * @param child                the child view of the CoordinatorLayout this Behavior is associated with
     * @param dyConsumed           vertical pixels consumed by the target's own scrolling operation
     * @param dxUnconsumed         horizontal pixels not consumed by the target's own scrolling operation
     * @param dyUnconsumed         vertical pixels not consumed by the target's own scrolling operation
     * @param consumed             a two-element int array identifying how much of the delta was consumed
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
        View child, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
        int[] consumed)
    {
        // Takes all leftover horizontal distance, so nothing is left for later consumers. consumed
        // must have at least two elements. Example: consumed {0, 0}, dxUnconsumed 5 and
        // dyUnconsumed -3 give {5, -3}.
        consumed[0] += dxUnconsumed;
        // Adds to the existing value instead of overwriting it, so amounts already consumed by
        // others are kept.
        consumed[1] += dyUnconsumed;
    }

    /**
     * Called when a nested scroll in progress is about to update, before the target has
     * consumed any of the scrolled distance.
     *
     * @param coordinatorLayout the CoordinatorLayout parent of the view this Behavior is
     *                          associated with
     * @param child             the child view of the CoordinatorLayout this Behavior is
     *                          associated with
     * @param target            the descendant view of the CoordinatorLayout performing the nested
     *                          scroll
     * @param dx                the raw horizontal number of pixels that the user attempted to
     *                          scroll
     * @param dy                the raw vertical number of pixels that the user attempted to scroll
     * @param consumed          out parameter for the consumed distances
     * @param type              the type of input which cause this scroll event
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
        View child, View target, int dx, int dy,
        int[] consumed, int type) {}

    /**
     * Called when a child rectangle is requested to be on screen.
     *
     * @param coordinatorLayout The CoordinatorLayout instance.
     * @param child             The child view.
     * @param rectangle         The rectangle of child to be on-screen, in its own coordinates.
     * @param immediate         Whether the scroll should be done immediately.
     * @return false by default
     */
    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout,
        View child, Rect rectangle, boolean immediate)
    {
        // False reports that this behavior did not handle the request.
        return false;
    }

    /**
     * Restores state saved by {@link #onSaveInstanceState(View)}. Does nothing by default.
     *
     * @param child      the child view
     * @param savedState the saved state
     */
    public void onRestoreInstanceState(View child, Parcelable savedState) {}

    /**
     * Saves the state of this Behavior.
     *
     * @param child the child view
     * @return an empty state by default
     */
    public Parcelable onSaveInstanceState(View child)
    {
        // EMPTY_STATE instead of null, so the result is never null even when the behavior keeps no
        // state.
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * @return false by default
     */
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout,
        View child, int offset)
    {
        // False reports that the behavior did not lay out the child itself.
        return false;
    }

    /**
     * @return false by default
     */
    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View child,
        int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec)
    {
        // False reports that the behavior did not measure the child itself.
        return false;
    }

    /**
     * Called when a view is sent a dependent view changed event.
     * See {@link #layoutDependsOn(CoordinatorLayout, View, View)}.
     *
     * @param parent     the parent view of the given child
     * @param dependency the secondary view which may have changed
     * @return false by default
     */
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
        View dependency)
    {
        // False reports that the child's size or position was not changed.
        return false;
    }

    /**
     * Does nothing by default.
     *
     * @param parent the CoordinatorLayout parent of the view this Behavior is associated with
     * @param child  the child view of the CoordinatorLayout this Behavior is associated with
     */
    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {}

    /**
     * Tells whether the child's layout depends on the given view.
     *
     * @param parent     The parent CoordinatorLayout instance
     * @param child      The child view
     * @param dependency The view to test
     * @return false by default
     */
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
    {
        // The base declares no dependency on any view, whatever child or dependency is passed.
        return false;
    }
}
