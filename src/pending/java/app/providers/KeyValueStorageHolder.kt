package app.providers

import app.storage.KeyValueStorage

/**
 * Holds a single KeyValueStorage; the class declares no members of its own.
 */
class KeyValueStorageHolder(private val keyValueStorage: KeyValueStorage)
