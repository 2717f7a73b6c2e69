/*
 * Keeps the KeyValueStorage given at construction and exposes it unchanged as storage.
 */
package app.storage

import storage.KeyValueStorage

class KeyValueStorageHolder(keyValueStorage: KeyValueStorage) {
    val storage: KeyValueStorage = keyValueStorage
}
