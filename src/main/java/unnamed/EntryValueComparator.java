/*
 * Orders Map.Entry objects by their Integer values in ascending order; a non-Entry argument or a
 * non-Integer value throws ClassCastException, and a null value throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Map.Entry entry = (Map.Entry) first;
        Map.Entry entry1 = (Map.Entry) second;
        return ((Integer) entry.getValue()).compareTo((Integer) entry1.getValue());
    }
}
