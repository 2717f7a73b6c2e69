/*
 * Collects a view model's items into one new list, with primary items first and then secondary
 * ones, each in their stored order.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollector extends CollectorBase {
    public final ItemViewModel viewModel;

    public ItemCollector(ItemViewModel itemViewModel) {
        // A null view model is rejected here with NullPointerException.
        Preconditions.checkNotNull(itemViewModel);
        this.viewModel = itemViewModel;
    }

    public final ArrayList getItems() {
        ItemBundle itemBundle = this.viewModel.bundle;
        if (itemBundle == null) {
            // With no bundle the result is an empty list, never null.
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        for (PrimaryItem item : (List<PrimaryItem>) itemBundle.primary) {
            arrayList.add(item);
        }
        for (SecondaryItem item : (List<SecondaryItem>) itemBundle.secondary) {
            arrayList.add(item);
        }
        return arrayList;
    }
}
