/*
 * Value-less key: every EmptyKey equals every other and all share one constant hash, because each
 * compared component is null.
 */
package app.keys;

import lang.ObjectChecks;

import java.util.Arrays;

public final class EmptyKey {
    public static final EmptyKey INSTANCE = new EmptyKey();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyKey)) {
            return false;
        }
        ((EmptyKey) other).getClass();
        if (!ObjectChecks.areEqual(null, null)) {
            return false;
        }
        if (!ObjectChecks.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode starts at 1 and folds each null in as 0: 31*1+0=31, then 31*31+0=961, so
        // every instance hashes to 961.
        return Arrays.hashCode(new Object[]{null, null});
    }
}
