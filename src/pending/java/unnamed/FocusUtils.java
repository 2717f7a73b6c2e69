/*
 * Converts between FocusDir values and the Android View focus direction integers, and moves focus
 * into a View. toFocusDirection and fromFocusDirection translate both ways, requestFocusWithRect
 * picks the most specific way to focus a view or one of its descendants, and getBoundsInRoot turns
 * a view's focused rectangle into coordinates relative to another view. The static scratch array
 * and Rect are reused by every call, so results are only consistent when getBoundsInRoot runs on
 * one thread at a time.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] locationInWindow = new int[2];
    public static final Rect focusedRect = new Rect();

    /**
     * Adds the window-position difference between view and view2 to the focused rect. Example:
     * view at (100, 50), view2 at (20, 10), focused rect (5, 5, 25, 15) gives left 85, top 45,
     * right 105, bottom 55.
     */
    public static final FloatRect getBoundsInRoot(View view, View view2) {
        int[] iArr = locationInWindow;
        view.getLocationInWindow(iArr);
        int viewX = iArr[0];
        int viewY = iArr[1];
        // Reusing the array overwrites view's coordinates, which is why they were copied into
        // locals first.
        view2.getLocationInWindow(iArr);
        int rootX = iArr[0];
        float offsetY = viewY - iArr[1];
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        float left = (float) (viewX - rootX) + rect.left;
        float top = rect.top + offsetY;
        float right = rect.width() + left;
        float bottom = offsetY + rect.top + rect.height();
        return new FloatRect(left, top, right, bottom);
    }

    public static final boolean requestFocusWithRect(View view, Integer num, Rect rect) {
        // A null direction falls back to a plain requestFocus with no direction or rect.
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // An already focused group reports success without moving focus.
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group with no focus anywhere in its subtree takes focus itself.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (view instanceof CustomFocusView) {
            return ((CustomFocusView) view).requestFocus(num.intValue(), rect);
        }
        // With a rect, FocusFinder looks for the nearest descendant from that rect in the given
        // direction; if none is found the group itself is asked.
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            if (findNextFocusFromRect != null) {
                return findNextFocusFromRect.requestFocus(num.intValue(), rect);
            }
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        // Without a rect the search starts from the focused descendant, or from nothing when the
        // group holds no focus.
        View focused = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
        View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, focused, num);
        if (findNextFocus != null) {
            return findNextFocus.requestFocus(num.intValue());
        }
        return view.requestFocus(num.intValue());
    }

    /**
     * Maps Up, Down, Left, Right, Next and Previous to View.FOCUS_UP (33), FOCUS_DOWN (130),
     * FOCUS_LEFT (17), FOCUS_RIGHT (66), FOCUS_FORWARD (2) and FOCUS_BACKWARD (1); any other
     * direction gives null.
     */
    public static final Integer toFocusDirection(int direction) {
        Integer e;

        FocusDir.companion.getClass();
        if (FocusDir.same(direction, ((FocusDir.Companion) null).getUp())) {
            e = 33;
        } else {
            if (FocusDir.same(direction, ((FocusDir.Companion) null).getDown())) {
                e = 130;
            } else {
                if (FocusDir.same(direction, ((FocusDir.Companion) null).getLeft())) {
                    e = 17;
                } else {
                    if (FocusDir.same(direction, ((FocusDir.Companion) null).getRight())) {
                        e = 66;
                    } else {
                        if (FocusDir.same(direction, ((FocusDir.Companion) null).getNext())) {
                            e = 2;
                        } else {
                            e = FocusDir.same(direction, ((FocusDir.Companion) null).getPrevious()) ? 1 : null;
                        }
                    }
                }
            }
        }
        return e;
    }

    /**
     * Inverse of toFocusDirection, for example 17 gives Left and Left gives 17 again; integers
     * outside the six give null.
     */
    public static final FocusDir fromFocusDirection(int direction) {
        FocusDir textFieldAction;
        switch (direction) {
            case 1:
                FocusDir.companion.getClass();
                textFieldAction = FocusDir.box(((FocusDir.Companion) null).getPrevious());
                return textFieldAction;
            case 2:
                FocusDir.companion.getClass();
                textFieldAction = FocusDir.box(((FocusDir.Companion) null).getNext());
                return textFieldAction;
            case 17:
                FocusDir.companion.getClass();
                textFieldAction = FocusDir.box(((FocusDir.Companion) null).getLeft());
                return textFieldAction;
            case 33:
                FocusDir.companion.getClass();
                textFieldAction = FocusDir.box(((FocusDir.Companion) null).getUp());
                return textFieldAction;
            case 66:
                FocusDir.companion.getClass();
                textFieldAction = FocusDir.box(((FocusDir.Companion) null).getRight());
                return textFieldAction;
            case 130:
                FocusDir.companion.getClass();
                textFieldAction = FocusDir.box(((FocusDir.Companion) null).getDown());
                return textFieldAction;
            default:
                return null;
        }
    }
}
