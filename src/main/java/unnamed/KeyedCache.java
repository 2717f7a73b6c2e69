/*
 * Static holder for one process-wide ConcurrentHashMap with raw types; never instantiated.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private KeyedCache() {
    }
}
