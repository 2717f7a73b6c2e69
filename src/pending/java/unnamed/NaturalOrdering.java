/*
 * Singleton ordering that compares elements by their own compareTo. The getClass calls make a null
 * argument throw NullPointerException, a non-Comparable argument fails the cast, and reverse
 * returns the reverse singleton.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final Ordering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    private NaturalOrdering() {
    }
}
