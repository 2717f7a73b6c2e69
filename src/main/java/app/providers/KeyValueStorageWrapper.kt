/*
 * Keeps a KeyValueStorage in a private property and exposes no members.
 */
package app.providers

import storage.KeyValueStorage

class KeyValueStorageWrapper(private val keyValueStorage: KeyValueStorage)
