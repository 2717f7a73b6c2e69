/*
 * RecyclerView callback holding a GridController owner. Its a method acts only when the view's
 * adapter is a GridAdapter and its layout manager a GridLayoutManager, and returns without effect
 * otherwise.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.k {
    public final GridController owner;

    public GridItemDecoration(GridController owner) {
        super();
        this.owner = owner;
        ObjectChecks.checkValue(null);
        ObjectChecks.checkValue(null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.k
    public final void a(RecyclerView recyclerView) {
        // Both type checks must pass before the casts below, so any other adapter or layout
        // manager never reaches them.
        if (recyclerView.getAdapter() instanceof GridAdapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridAdapter adapter = (GridAdapter) recyclerView.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            this.owner.getClass();
            throw null;
        }
    }
}
