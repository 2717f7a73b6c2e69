/*
 * Holds a single shared ConfigCache instance and one static concurrent map, both created once at
 * class initialization.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConfigCache {
    public static final ConfigCache INSTANCE;
    public static final ConcurrentHashMap cache;

    static {
        INSTANCE = new ConfigCache();
        cache = new ConcurrentHashMap<>();
    }

    private ConfigCache() {
        super();
    }
}
