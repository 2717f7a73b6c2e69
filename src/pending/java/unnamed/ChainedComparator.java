/*
 * Comparator that orders objects by the first comparator and breaks ties with the second, which
 * compares the c field of each argument after a cast to jjg.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public ChainedComparator(Comparator comparator, Comparator comparator2) {
        this.first = comparator;
        this.second = comparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result = this.first.compare(obj, obj2);
        if (result != 0) {
            return result;
        }
        // Reached only when first returns 0; both arguments must then be jjg instances, or the
        // cast throws ClassCastException.
        return this.second.compare(((jjg) obj).c, ((jjg) obj2).c);
    }
}
