/*
 * On click, takes the position just after the view that the layout manager's T0 returns, sets the
 * item's mode to 2, and asks the adapter holder to select the item's entry at that position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollClickListener implements View.OnClickListener {

    public final ViewHolderAdapter adapterHolder;
    public final ItemView item;


    public RecyclerScrollClickListener(ViewHolderAdapter adapterHolder, ItemView item) {
        this.adapterHolder = adapterHolder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // When no view is found, the helper returns -1, so the position becomes 0.
        int firstItemPosition = getFirstItemPosition() + 1;
        item.mode = 2;
        adapterHolder.select(item.itemAt(firstItemPosition));
    }

    private int getFirstItemPosition() {
        // Requires a LinearLayoutManager; any other manager makes this cast throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) adapterHolder.recyclerView.getLayoutManager();
        View pinnedView = layoutManager.T0(0, layoutManager.getChildCount(), false);
        return pinnedView == null ? -1 : RecyclerView.l.M(pinnedView);
    }
}
