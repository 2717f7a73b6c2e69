/*
 * Singleton holding one shared, insertion-ordered map that starts empty; nothing in this class
 * adds entries to it.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TypeRegistry {

    public static final TypeRegistry INSTANCE;
    public static final LinkedHashMap registry;

    static {
        INSTANCE = new TypeRegistry();
        registry = new LinkedHashMap();
    }

    private TypeRegistry() {
    }
}
