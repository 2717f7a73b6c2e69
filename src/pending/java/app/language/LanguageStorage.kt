package app.language

import app.storage.KeyValueStorage

/**
 * Holds keyValueStorage and declares no members of its own.
 */
class LanguageStorage(
        private val keyValueStorage: KeyValueStorage
)
