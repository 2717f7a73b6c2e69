/*
 * Exposes a key-value storage as a public read-only property.
 */
package app.chat2

import storage.KeyValueStorage

internal class SettingsStorageHolder(
    val keyValueStorage: KeyValueStorage,
)
