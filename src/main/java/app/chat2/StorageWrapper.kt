/*
 * Wraps a key-value storage instance; the class exposes no members.
 */
package app.chat2

import storage.KeyValueStorage

class StorageWrapper(private val keyValueStorage: KeyValueStorage)
