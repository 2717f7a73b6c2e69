/*
 * Holds a key-value storage reference and declares no members of its own.
 */
package auth

import storage.KeyValueStorage

class AuthStorageUseCase(
    private val keyValueStorage: KeyValueStorage,
)
