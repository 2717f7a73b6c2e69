/*
 * Builds a sparse map that holds, for each key in a flag set's boolean array, the entry taken from
 * the given sparse array, and answers flag lookups against that set. Keys count whether their flag
 * is true or false. The constructor throws NullPointerException when any key has no entry.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public final class KeyedSparseState {

    public final yq7 flags;

    public final SparseArray states;

    public KeyedSparseState(yq7 flagSet, SparseArray<pk> sparseArray) {
        this.flags = flagSet;

        SparseBooleanArray sparseBooleanArray = flagSet.a;

        int size = sparseBooleanArray.size();
        // Capacity is preset to the number of keys.
        SparseArray sparseArray2 = new SparseArray(size);
        // SparseBooleanArray keys come in ascending order, so append adds each one at the end
        // without a search.
        for (int i = 0; i < sparseBooleanArray.size(); i++) {

            Checks.checkElementIndex(i, sparseBooleanArray.size());
            int keyAt = sparseBooleanArray.keyAt(i);
            pk entry = sparseArray.get(keyAt);
            entry.getClass();
            sparseArray2.append(keyAt, entry);
        }

        this.states = sparseArray2;
    }

    public final boolean isFlagSet(int kind) {
        // A kind that is not in the set reads as false, the default of SparseBooleanArray.get.
        return flags.a.get(kind);
    }
}
