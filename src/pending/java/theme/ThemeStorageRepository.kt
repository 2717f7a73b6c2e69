/*
 * Implements ThemeStorageProvider over a KeyValueStorage and declares no members.
 */
package theme

import storage.KeyValueStorage
import theme.api.ThemeStorageProvider

public class ThemeStorageRepository(
    private val keyValueStorage: KeyValueStorage,
) : ThemeStorageProvider {
}
