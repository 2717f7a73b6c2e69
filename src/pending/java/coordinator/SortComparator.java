/*
 * Orders objects of unrelated types with one comparator class: the kind given to the constructor
 * picks a branch in compare, which casts both arguments to the type that branch expects. Objects
 * of another type fail the cast. Kinds 6 and 7 pass their arguments swapped so later values sort
 * first, and any kind not tested is treated as ordering IndexedEntry objects by index.
 */
package coordinator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.lib_open_ai.client.Message;
import com.android.billingclient.api.PurchaseHistoryRecord;

import comparison.ComparisonUtils;

import history.ChatHistoryItem;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.n_2;

import listing.PrefetchTask;
import listing.SettingsAction;

import reflection.CallableElement;

import sorting.IndexedEntry;

import viewcompat.InferenceMetrics;
import viewcompat.ViewDepth;

/**
 * Comparator whose ordering is selected by {@link #kind}.
 */
public final class SortComparator implements Comparator
{

    public SortComparator(int kind)
    {
        this.kind = kind;
    }

    @Override public final int compare(Object left, Object right)
    {
        int kind = this.kind;
        // The higher Z sorts first: Z values 4.0 and 2.0 return -1, so the first view goes ahead.
        if (kind == 0) {
            View view1 = (View) left;
            View view2 = (View) right;
            WeakHashMap weakHashMap = InferenceMetrics.viewMap;
            float leftZ = ViewDepth.getZ(view1),
                rightZ = ViewDepth.getZ(view2);
            if (leftZ > rightZ) {
                int return_ = -1;
                return return_;
            } else if (leftZ < rightZ) return 1;
            return 0;
        }

        if (kind == 1) {
            SettingsAction settingsAction1 = (SettingsAction) left;
            SettingsAction settingsAction2 = (SettingsAction) right;
            return settingsAction1.order - settingsAction2.order;
        }

        if (kind == 2) {
            PrefetchTask task1 = (PrefetchTask) left;
            PrefetchTask task2 = (PrefetchTask) right;
            RecyclerView view1 = task1.recyclerView;
            // A task whose recyclerView is null sorts after one that has it. Among the rest,
            // immediate tasks come first, then higher velocity, then smaller distance. Velocities
            // 8 and 3 give 3 - 8 = -5, so the faster task comes first.
            int mCmp = (view1 == null ? 1 : 0) - (task2.recyclerView == null ? 1 : 0);
            if (mCmp != 0) {
                return view1 == null ? 1 : -1;
            } else {
                if (task1.immediate != task2.immediate) {
                    return task1.immediate ? -1 : 1;
                }
                mCmp = task2.velocity - task1.velocity;
                if (mCmp == 0) {
                    return task1.distance - task2.distance;
                }
                return mCmp;
            }
        }

        if (kind == 3) return ComparisonUtils.compareValues(((Method) left).getName(),
            ((Method) right).getName());

        if (kind == 4) return ComparisonUtils.compareValues(((n_2) (CallableElement) left).getName(),
            ((n_2) (CallableElement) right).getName());

        if (kind == 5) {
            View view1 = (View) left;
            View view2 = (View) right;
            return view1.getTop() - view2.getTop();
        }

        // Right is passed first, so a later timestamp sorts earlier.
        if (kind == 6) return ComparisonUtils.compareValues(
            ((ChatHistoryItem) right).timestamp,
            ((ChatHistoryItem) left).timestamp
        );

        // The purchase times are swapped in the same way, so the most recent record comes first.
        if (kind == 7) return ComparisonUtils.compareValues(
            ((PurchaseHistoryRecord) right).c.optLong("purchaseTime"),
            ((PurchaseHistoryRecord) left).c.optLong("purchaseTime")
        );

        if (kind == 8) return ((Comparable) left).compareTo((Comparable) right);

        // Only element 0 is compared; the other elements never change the order.
        if (kind == 9) {
            int[] dim1 = (int[]) left;
            int[] dim2 = (int[]) right;
            return dim1[0] - dim2[0];
        }

        if (kind == 10) return ComparisonUtils.compareValues(
            ((Message) left).getTimestamp(),
            ((Message) right).getTimestamp()
        );

        if (kind == 11) return ComparisonUtils.compareValues(
            ((Number) ((Pair) left).e)
                .longValue(),
            ((Number) ((Pair) right).e)
                .longValue()
        );

        if (kind == 12) return ((Comparable) left).compareTo((Comparable) right);

        if (kind == 13) return Long.compare((Long) left, (Long) right);

        // Reached for every kind that no branch above matched.
        IndexedEntry s1 =
            (IndexedEntry) left,
            s2 = (IndexedEntry) right;
        return s1.index - s2.index;
    }

    /**
     * Set once in the constructor, so one instance always uses the same branch of compare.
     */
    public final int kind;

}
