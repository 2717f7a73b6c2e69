package app.chat2

import storage.KeyValueStorage

// Holder for key-value storage
class StorageHolder(private val keyValueStorage: KeyValueStorage)
