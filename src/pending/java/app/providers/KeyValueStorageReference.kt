package app.providers

import app.storage.KeyValueStorage

/**
 * Exposes its KeyValueStorage publicly and adds no behaviour.
 */
class KeyValueStorageReference(val keyValueStorage: KeyValueStorage)
