/*
 * Orders sibling views so that chains formed by next-focus-forward ids stay together. sortViews
 * indexes the children and builds the chains; compare then places each chain at its head's
 * position, with the head first. sortViews must run on the same list before sorting, since compare
 * reads only the maps it fills. Example: children A, B, C at positions 0, 1, 2, with C forwarding
 * to A, sort as B, C, A.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Comparator;

import app.scatter.IndexMapDefaults;
import app.scatter.MapDefaults;
import app.scatter.ObjectIndexMap;
import app.scatter.ObjectMap;
import app.scatter.ObjectSet;
import app.scatter.SetDefaults;

public final class ViewOrderComparator implements Comparator {
    /**
     * Maps a view to the sibling its next-focus-forward id leads to.
     */
    public final ObjectMap forwardLinks;
    /**
     * Views that another view forwards to, which therefore cannot start a chain.
     */
    public final ObjectSet ignoredViews;
    /**
     * Maps each chained view to the head of its chain.
     */
    public final ObjectMap groupedViews;
    public final ObjectIndexMap viewIndices;

    public final void sortViews(ArrayList children, ViewGroup parent) {
        int size = children.size();
        for (int i = 0; i < size; i++) {
            this.viewIndices.put(i, (View) children.get(i));
        }
        // Link each view to the view its next-focus-forward id points at
        for (int i = children.size() - 1; i >= 0; i--) {
            View view = (View) children.get(i);
            int nextFocusForwardId = view.getNextFocusForwardId();
            View next;
            // Only ids other than 0 and -1 are looked up, and a target outside this child list is
            // ignored.
            if (nextFocusForwardId != 0 && nextFocusForwardId != -1) {
                next = PlatformUtils.findNextFocus(view, parent, 2);
            } else {
                next = null;
            }
            if (next != null && this.viewIndices.indexOf(next) >= 0) {
                this.forwardLinks.set(view, next);
                this.ignoredViews.add(next);
            }
        }
        // Record the head of each forward-focus chain for every view in it
        for (int i = children.size() - 1; i >= 0; i--) {
            View view = (View) children.get(i);
            // A walk starts only from a view that forwards somewhere and is not itself forwarded
            // to.
            if ((View) this.forwardLinks.get(view) != null && !this.ignoredViews.contains(view)) {
                View head = view;
                for (; view != null; view = (View) this.forwardLinks.get(view)) {
                    View existing = (View) this.groupedViews.get(view);
                    // Meeting a view that another head already claims merges the chains: the walk
                    // restarts from the current head, now owned by the earlier head. Meeting its
                    // own head means a cycle and ends the walk.
                    if (existing != null) {
                        if (existing == head) {
                            break;
                        }
                        view = head;
                        head = existing;
                    }
                    this.groupedViews.set(view, head);
                }
            }
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        View view = (View) first;
        View other = (View) second;
        if (view == other) return 0;
        // Nulls sort before any view.
        if (view == null) return -1;
        if (other == null) return 1;
        View focusedChild = (View) this.groupedViews.get(view);
        View otherGroup = (View) this.groupedViews.get(other);
        // Within one chain the head comes first. Otherwise a view that forwards onward comes
        // before one that does not, and every other pair returns 1.
        if (focusedChild == otherGroup && focusedChild != null) {
            if (view == focusedChild || other != focusedChild && this.forwardLinks.get(view) != null) {
                return -1;
            }
        } else {
            if (focusedChild != null) {
                view = focusedChild;
            }
            if (otherGroup != null) {
                other = otherGroup;
            }
            // Two ungrouped views compare as equal; otherwise the positions of the heads, or of
            // the views themselves when ungrouped, decide.
            if (focusedChild == null && otherGroup == null) return 0;
            if (this.viewIndices.getValue(view) < this.viewIndices.getValue(other)) return -1;
        }
        return 1;
    }

    /**
     * Starts with empty maps, set and index map, which sortViews then fills.
     */
    public ViewOrderComparator(GetProModelDailySuccessRequestsUseCase group) {
        long[] emptyGroup = MapDefaults.EMPTY_GROUP;
        this.forwardLinks = new ObjectMap();
        ObjectSet emptySet = SetDefaults.EMPTY_SET;
        this.ignoredViews = new ObjectSet();
        this.groupedViews = new ObjectMap();
        ObjectIndexMap emptyMap = IndexMapDefaults.EMPTY_MAP;
        this.viewIndices = new ObjectIndexMap();
    }
}
