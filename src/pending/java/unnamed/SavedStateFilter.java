/*
 * A two-mode callback sharing one holder. Mode 0 tests whether a key is missing from a Bundle kept
 * in the holder. Any other mode adds each visited node's prefetch controller to a list kept in the
 * holder.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SavedStateFilter implements Function1 {

    public final int mode;
    public final FlowProvider holder;

    public SavedStateFilter(FlowProvider holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                String key = (String) p0;
                int marker = SavedStateDefaults.marker;
                key.getClass();
                Object value = holder.value;
                // A null holder value counts as missing, so every key passes when no bundle is
                // stored.
                return value == null || !((Bundle) value).containsKey(key);
            }
            default: {
                StateHolderInterface it = (StateHolderInterface) p0;
                it.getClass();

                PrefetchController controller = ((StateOwner) it).controller;
                List existing = (List) this.holder.value;
                // The first controller starts a new list through ListFactory.of, later controllers
                // are added to the stored list, and the holder is reassigned in both cases.
                if (existing != null) {
                    existing.add(controller);
                } else {
                    existing = ListFactory.of(new PrefetchController[]{controller});
                }

                this.holder.value = existing;
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}
