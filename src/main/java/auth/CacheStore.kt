/*
 * Keeps a KeyValueStorage supplied at construction as a private property.
 */
package auth

import storage.KeyValueStorage

class CacheStore(private val storage: KeyValueStorage)
