/*
 * Holds one insertion-ordered LinkedHashMap as a public mutable field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryMap {
    public final LinkedHashMap map = new LinkedHashMap<>();
}
