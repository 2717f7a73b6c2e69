/*
 * Merges restored state with each handle's current state for saving. performSave takes the
 * registry's bundle for the handles-provider key, merges it into restoredState, sets dirty and
 * forces the lazy holder; saveState copies restoredState, adds each handle's non-empty bundle
 * under its key and clears dirty, letting the next performSave merge again.
 */
package unnamed;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;

public final class SavedStateRegistryImpl implements StateSaver {
    public boolean dirty;
    public Bundle restoredState;
    public final StateRegistry registry;
    public final LazyHolder2 viewModelHolder;

    public SavedStateRegistryImpl(StateRegistry stateRegistry, StoreOwner storeOwner) {
        stateRegistry.getClass();
        storeOwner.getClass();
        this.registry = stateRegistry;
        // The holder is created from the store owner only on first getValue, not here.
        this.viewModelHolder = LazyModeFactory.createLazy(new SwitchCallable(storeOwner, 21));
    }

    @Override
    public final Bundle saveState() {
        EmptyMap.INSTANCE.getClass();
        Pair[] pairArr = new Pair[0];
        Bundle bundleBundleOf = BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleBundleOf.putAll(bundle);
        }
        for (Map.Entry<String, androidx.lifecycle.b0> entry : ((HandlesHolder) this.viewModelHolder.getValue()).handles.entrySet()) {
            String key = entry.getKey();
            Bundle bundleA = entry.getValue().b.e.a();
            // An empty handle bundle adds no key, so handles with nothing saved leave no entry.
            if (!bundleA.isEmpty()) {
                SavedStateBundles.putBundle(bundleBundleOf, bundleA, key);
            }
        }
        this.dirty = false;
        return bundleBundleOf;
    }

    public final void performSave() {
        // While dirty is set, repeat calls do nothing, so the registry's entry is consumed at most
        // once until saveState clears the flag.
        if (this.dirty) {
            return;
        }
        Bundle bundleConsumeRestoredStateForKey = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        EmptyMap.INSTANCE.getClass();
        Pair[] pairArr = new Pair[0];
        Bundle bundleBundleOf = BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleBundleOf.putAll(bundle);
        }
        if (bundleConsumeRestoredStateForKey != null) {
            // Bundle.putAll overwrites, so on a duplicate key the registry's restored value
            // replaces the earlier one.
            bundleBundleOf.putAll(bundleConsumeRestoredStateForKey);
        }
        this.restoredState = bundleBundleOf;
        this.dirty = true;
        this.viewModelHolder.getValue();
    }
}
