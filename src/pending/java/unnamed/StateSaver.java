/*
 * Produces a Bundle of saved state for one of several owners, chosen by an integer kind fixed at
 * construction with its target. Kinds 0 and 2 delegate to the target. Kind 1 turns named lists
 * into parcelable array lists. Kinds 3 and 4 save navigation state and fall back to Bundle.EMPTY.
 * Any other kind first writes a state holder's flow values and nested savers' bundles into its
 * value map, then packs that map into a Bundle. The target must match the type its kind expects,
 * or saveState throws ClassCastException.
 */
package unnamed;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateSaver implements SavedStateSource {
    public final int kind;
    /**
     * Kept as Object and cast only inside saveState, per kind.
     */
    public final Object target;

    public StateSaver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.SavedStateSource
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return HostActivity.collectSavedState((HostActivity) obj);
            case 1: {
                ParcelableListStore listStore = (ParcelableListStore) obj;
                Map map = listStore.getLists();
                Bundle bundle = new Bundle();
                // Each map key becomes one Bundle key holding that key's list.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    ArrayList arrayList;
                    // An ArrayList is stored as is; any other List is copied into a new ArrayList,
                    // because putParcelableArrayList accepts only ArrayList.
                    if (list instanceof ArrayList) {
                        arrayList = (ArrayList) list;
                    } else {
                        arrayList = new ArrayList(list);
                    }
                    bundle.putParcelableArrayList(key, arrayList);
                }
                return bundle;
            }
            case 2:
                return ((androidx.fragment.app.w) obj).Z();
            case 3: {
                NavigationController navigationController = (HostNavigationController) obj;
                NavHostFragment.Companion companion = NavHostFragment.Companion;
                // A null result means there is no navigation state; it is replaced by
                // Bundle.EMPTY, so this kind never returns null.
                Bundle bundle2 = navigationController.saveNavigationState();
                if (bundle2 == null) {
                    bundle2 = Bundle.EMPTY;
                    bundle2.getClass();
                    return bundle2;
                }
                return bundle2;
            }
            case 4: {
                int graphId = ((NavHostFragment) obj).graphId;
                // A graphId of 0 saves nothing. Any other id is stored under one fixed key; for
                // example, graphId 5 gives a Bundle mapping "android-support-nav:fragment:graphId"
                // to 5.
                if (graphId != 0) {
                    return BundleKt.bundleOf(new Pair("android-support-nav:fragment:graphId", Integer.valueOf(graphId)));
                }
                Bundle bundle3 = Bundle.EMPTY;
                // Null check on the shared empty Bundle; callers receive Bundle.EMPTY itself, not
                // a new Bundle.
                bundle3.getClass();
                return bundle3;
            }
            default: {
                StateHolder stateHolder = (StateHolder) obj;
                // Each flow's current value is written into the holder under its key, so values
                // holds the latest flow state before packing.
                for (Map.Entry entry : (Set<Map.Entry>) PairMapFactory.copyOf(stateHolder.keyFlows).entrySet()) {
                    String key = (String) entry.getKey();
                    stateHolder.set(((MutableStateFlow) entry.getValue()).getValue(), key);
                }
                // Nested savers run after the flows, so when a key appears in both maps, the
                // nested saver's Bundle is the later write.
                for (Map.Entry entry : (Set<Map.Entry>) PairMapFactory.copyOf(stateHolder.keyHandles).entrySet()) {
                    String key = (String) entry.getKey();
                    // Each nested saveState call may itself recurse into further savers.
                    stateHolder.set(((SavedStateSource) entry.getValue()).saveState(), key);
                }
                LinkedHashMap values = stateHolder.values;
                Pair[] pairs;
                // An empty value map yields a zero-length pair array and therefore an empty
                // Bundle.
                if (values.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    // Iterating the LinkedHashMap keeps insertion order in the pair array.
                    ArrayList list = new ArrayList(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));
                    }
                    pairs = (Pair[]) list.toArray(new Pair[0]);
                }
                // The array is passed as the varargs list of pairs, one Bundle entry per pair.
                return BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
