/*
 * Wraps one untyped target and reads it as a different type in each method: a NodeSet of layout
 * nodes, a RecyclerView whose item changes and moves are animated, or a View for focus and
 * keyboard handling. It can also be a ModelPair turned into a StateHolder, a WeightedItem array
 * served by index, a holder whose token refresher is rescheduled after an expired-token failure,
 * or a FontFile for typeface lookup. kind is fixed at construction and only steers the first
 * constructor and toString; no other method checks it, so calling a method on a target of another
 * type throws ClassCastException. target stays public and can be replaced later.
 */
package auth.internal;

import model.ModelPair;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.EOFException;
import java.util.concurrent.atomic.AtomicLong;

import refresh.RefresherHolder;
import focus.FocusRunnable;
import config.Config;
import observe.ObservableCallback;
import weighted.WeightedItem;
import typeface.TypefaceLoader;
import errors.TokenExpiredException;
import token.TokenRefreshTask;
import recycler.AdapterViewHolder;
import recycler.ListItemAnimator;
import checks.ArgumentChecker;
import indexed.CountedSource;
import indexed.IndexedItem;
import indexed.IndexedProvider;
import state.StateHolder;
import args.AuthArgsLazy;
import layout.LayoutNode;
import layout.LayoutUtil;
import layout.NodeSet;
import font.FontFile;
import font.FontMetadata;
import font.Typeface2;
import font.ViewPosition;

public class MultiTypeWrapper implements OnFailureListener, IndexedProvider, ObservableCallback, TypefaceLoader {

    public final int kind;
    public Object target;


    // Kind 10 holds nothing, kind 11 holds a node set, any other kind holds a counter.
    public MultiTypeWrapper(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                return;
            case 11:
                // Nodes in the set are ordered by LayoutUtil.nodeComparator.
                this.target = new NodeSet(LayoutUtil.nodeComparator);
                return;
            default:
                this.target = new AtomicLong();
                return;
        }
    }
    /**
     * Takes any target as is; the caller must pair kind and target with the methods it will call,
     * since those methods cast target without checking kind.
     */
    public MultiTypeWrapper(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Eagerly wraps each of the source's count() items, in order, with the same scale value. A
     * count of zero yields an empty array, so get then throws for every index.
     */
    public MultiTypeWrapper(final CountedSource source, float scaleValue) {
        this.kind = 8;

        int count = source.count();
        WeightedItem[] items = new WeightedItem[count];

        for (int i = 0; i < count; i++) {
            items[i] = new WeightedItem(scaleValue, source.get(i));
        }

        this.target = items;
    }
    /**
     * Target must be the NodeSet built for kind 11; an unattached node is reported through
     * ArgumentChecker.fail before the add is reached.
     */
    public void addNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            ArgumentChecker.fail("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) target).add(layoutNode);
    }
    /**
     * With no earlier position, or one equal to the current position, the item is hidden at alpha
     * 0 and queued as a pending addition. Otherwise the animator's move from old to new
     * coordinates decides. currentPosition is only read when position is non-null.
     */
    public void animateChange(AdapterViewHolder viewHolder, ViewPosition position, ViewPosition currentPosition) {
        RecyclerView recyclerView=(RecyclerView) target;
        boolean invalidate;
        // Marked not recyclable before any animation is queued or started.
        viewHolder.setRecyclable(false);
        ListItemAnimator itemAnimator=(ListItemAnimator)recyclerView.r0;
        if (position != null) {
            int fromLeft = position.left;
            int fromTop = position.top;
            int toLeft = currentPosition.left;
            int toTop = currentPosition.top;
            if (fromLeft == toLeft && fromTop == toTop) {
                itemAnimator.resetAnimation(viewHolder);
                viewHolder.itemView.setAlpha(0.0f);
                itemAnimator.pendingAdditions.add(viewHolder);
                invalidate = true;
            } else {
                invalidate = itemAnimator.animateMove(viewHolder, fromLeft, fromTop, toLeft, toTop);
            }
        } else {
            itemAnimator.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0f);
            itemAnimator.pendingAdditions.add(viewHolder);
            invalidate = true;
        }
        // T() is called only when the item was queued or the animator accepted the move.
        if (invalidate) {
            recyclerView.T();
        }
    }
    /**
     * fromPos must be non-null because its coordinates are read unconditionally; a null toPos
     * falls back to the view's current left and top.
     */
    public void animateMove(AdapterViewHolder viewHolder, ViewPosition fromPos, ViewPosition toPos ) {
        boolean result;
        int fromLeft;
        int fromTop;
        int toLeft;
        int toTop;
        RecyclerView recyclerView=(RecyclerView) target;
        recyclerView.b.k(viewHolder);
        recyclerView.f(viewHolder);
        viewHolder.setRecyclable(false);

        ListItemAnimator anim= (ListItemAnimator) recyclerView.r0;

        fromLeft = fromPos.left;
        fromTop = fromPos.top;
        View v = viewHolder.itemView;

        if (toPos == null) {
            toLeft = v.getLeft();
        } else {
            toLeft = toPos.left;
        }

        if (toPos == null) {
            toTop = v.getTop();
        } else {
            toTop = toPos.top;
        }

        // A removed holder, or one whose destination equals its start, is queued as a pending
        // removal instead of moved. For example, (10,20) to (10,20) is queued, while (10,20) to
        // (10,50) is moved.
        if (viewHolder.isRemoved() || (fromLeft == toLeft && fromTop == toTop)) {
            anim.resetAnimation(viewHolder);
            anim.pendingRemovals.add(viewHolder);
            result = true;
        } else {
            // Lays the view out at the destination, keeping its current width and height, before
            // the move is handed to the animator.
            v.layout(toLeft, toTop, toLeft + v.getWidth(), toTop + v.getHeight());
            result = anim.animateMove(viewHolder, fromLeft, fromTop, toLeft, toTop);
        }
        if (result) {
            recyclerView.T();
        }
    }
    public boolean removeNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            ArgumentChecker.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeSet) target).remove(layoutNode);
    }
    /**
     * Target must be a ModelPair whose first is a Config and whose second is an AuthArgsLazy, or a
     * ClassCastException follows. Each call builds a new StateHolder.
     */
    @Override
    public Object create() {
        ModelPair ui=(ModelPair)target;
        return new StateHolder((Config) ui.first,
                (AuthArgsLazy) ui.second);
    }
    /**
     * If the target is in edit mode or is a text editor, it requests focus on itself and becomes
     * the chosen view. Otherwise the chosen view is the focused view under its root, falling back
     * to the root's content view. FocusRunnable is posted only if that view's window has focus,
     * and a null target does nothing.
     */
    public void requestFocusIfNeeded() {
        final View v=(View) target;
        if (v != null) {
            final View contentView = v;
            final boolean isInEditMode = contentView.isInEditMode();
            final boolean checkIsTextEditor = contentView.onCheckIsTextEditor();
            final View rootView = contentView.getRootView();
            final View view2;
            if (isInEditMode || checkIsTextEditor) {
                contentView.requestFocus();
                view2 = contentView;
            } else {
                view2 = rootView.findFocus();
            }
            View view3 = view2;
            if (view2 == null) {
                view3 = rootView.findViewById(android.R.id.content);
            }
            if (view3 != null && view3.hasWindowFocus()) {
                view3.post(new FocusRunnable(view3, 1));
            }
        }
    }
    public void hideKeyboard() {
        final View v=(View) target;
        if (v != null) {
            // "input_method" is the input method service name; flags 0 hides the keyboard with no
            // extra hide conditions.
            final InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * Valid only for kind 8, whose target is the WeightedItem array; index must lie between 0 and
     * count minus 1.
     */
    @Override
    public IndexedItem get(int index) {
        return ((WeightedItem[]) target)[index];
    }

    @Override
    public String toString() {
        // Only kind 11 prints its node set; every other kind uses Object's default form.
        switch (kind) {
            case 11:
                return ((NodeSet) target).toString();
        }
        return super.toString();
    }
    @Override
    public void onFailure(Exception e) {
        // Failures other than TokenExpiredException are ignored here.
        if (e instanceof TokenExpiredException) {
            TokenRefreshTask.logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefreshTask t = (TokenRefreshTask) ((RefresherHolder) target).refresher;
            // Double the delay up to 960 seconds; any other value restarts at 30 seconds.
            switch ((int) t.delaySeconds) {
                case 30:
                case 60:
                case 120:
                case 240:
                case 480:
                    t.delaySeconds *= 2;
                    break;
                case 960:
                    t.delaySeconds = 960L;
                    break;
                default:
                    t.delaySeconds = 30L;
                    break;
            }
            // Example: a delay of 240 becomes 480, so the next refresh is 480000 ms after the
            // current clock time, and the runnable is posted with that same 480000 ms delay.
            t.nextRefreshMillis = t.delaySeconds * 1000L + DefaultClock.getInstance().currentTimeMillis();
            TokenRefreshTask.logger.v(CommonUtils.concatLong(t.nextRefreshMillis, "Scheduling refresh for "));
            t.handler.postDelayed(t.refreshRunnable, t.delaySeconds * 1000L);
        }
    }
    /**
     * The name serves both the index lookup and resolve. An unknown name falls back to entry 0
     * instead of failing, and fonts flagged as not Type 1-equivalent throw IllegalStateException.
     */
    @Override
    public Typeface2 load(String name) throws EOFException {
        FontFile f=(FontFile) target;
        FontMetadata fm=f.metadata;
        if (fm.notType1Equivalent) {
            throw new IllegalStateException("Not a Type 1-equivalent font");
        } else {
            Integer fontIndex = (Integer) fm.nameToIndex.get(name);
            int fi = fontIndex == null?0:fontIndex;
            return f.resolve(f.metadata.entryAt(fi), name);
        }
    }
}
