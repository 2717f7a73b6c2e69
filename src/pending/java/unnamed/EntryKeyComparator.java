/*
 * Orders Map entries by their Integer keys through ComparisonUtils.compareValues; a key that is
 * not an Integer throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return ComparisonUtils.compareValues((Integer)((Map.Entry)o).getKey(), (Integer)((Map.Entry)o2).getKey());
    }
}
