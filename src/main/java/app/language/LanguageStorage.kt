/*
 * Holds a key-value storage reference and declares no members of its own.
 */
package app.language

import storage.KeyValueStorage

class LanguageStorage(
        private val keyValueStorage: KeyValueStorage
)
