/*
 * Holds a KeyValueStorage as a private constructor property and has no other members.
 */
package app.chat2

import storage.KeyValueStorage

class KeyValueStorageHolder(
    private val keyValueStorage: KeyValueStorage,
)
