/*
 * Orders map entries by their String keys through StringOrder.compareStrings; non-entry objects or
 * non-String keys fail the casts.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator3 implements Comparator {

    @Override
    public final int compare(Object obj, Object value) {
        String firstKey = (String) ((Map.Entry) obj).getKey();
        String secondKey = (String) ((Map.Entry) value).getKey();
        return StringOrder.compareStrings(firstKey, secondKey);
    }
}
