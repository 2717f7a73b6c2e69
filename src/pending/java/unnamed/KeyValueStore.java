/*
 * A Store that also gets and puts values by string key.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore extends Store {
    <V> V getValue(String str);

    <V> void putAll(Map<String, V> map);

    <V> void putValue(String str, V v);
}
