package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders pairs by the first element's {@code b}, then by its {@code d}.
 */
public final class PairFloatComparator implements Comparator {
    public static final PairFloatComparator INSTANCE = new PairFloatComparator();

    private PairFloatComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        Pair a = (Pair) first;
        Pair b = (Pair) second;
        // Float.compare places NaN after all other values and -0.0 before 0.0. The < operator does
        // neither.
        int compare = Float.compare(((sdf) a.getFirst()).b, ((sdf) b.getFirst()).b);
        return compare != 0 ? compare : Float.compare(((sdf) a.getFirst()).d, ((sdf) b.getFirst()).d);
    }
}
