/*
 * Singleton comparator that orders values by their own compareTo; reversed returns the
 * ReverseOrderComparator singleton instead of wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final Comparator reversed() {
        return ReverseOrderComparator.INSTANCE;
    }

    private NaturalOrderComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable<?> comparable = (Comparable) obj;
        Comparable<?> comparable2 = (Comparable) obj2;
        // Both arguments must be non-null Comparable values: a null fails at getClass and a
        // non-Comparable fails at the cast.
        comparable.getClass();
        comparable2.getClass();
        return ((Comparable) comparable).compareTo(comparable2);
    }
}
