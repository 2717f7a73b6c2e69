/*
 * Holds one key-value storage instance as a read-only property.
 */
package app.retry

import storage.KeyValueStorage

class KeyValueStorageHolder(
    val keyValueStorage: KeyValueStorage,
)
