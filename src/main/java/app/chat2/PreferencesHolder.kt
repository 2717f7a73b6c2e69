/*
 * Carries a key-value storage, available to callers as a read-only property.
 */
package app.chat2

import storage.KeyValueStorage

internal class PreferencesHolder(
    val keyValueStorage: KeyValueStorage,
)
