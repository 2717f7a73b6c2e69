/*
 * Orders hl3 items by the Comparable that l36.g(item).b() returns for each, using its compareTo.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) l36.g((hl3) obj).b()).compareTo((Comparable) l36.g((hl3) obj2).b());
    }
}
