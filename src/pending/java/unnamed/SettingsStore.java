/*
 * Adds bulk string insertion and access to the backing storage to Settings2.
 */
package unnamed;

import java.util.Map;

public interface SettingsStore extends Settings2{
    void putAll(Map<String, String> map);

    Storage getStorage();
}
