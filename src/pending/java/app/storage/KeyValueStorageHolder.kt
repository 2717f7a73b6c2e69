package app.storage

import app.keyvalue.KeyValueStorage

/**
 * Keeps the storage passed in; the reference cannot be replaced afterwards.
 */
class KeyValueStorageHolder(keyValueStorage: KeyValueStorage) {
    val storage: KeyValueStorage = keyValueStorage
}
