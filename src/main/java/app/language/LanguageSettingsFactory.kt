/*
 * Declares a factory class holding a key-value storage and nothing else.
 */
package app.language

import storage.KeyValueStorage

class LanguageSettingsFactory(private val keyValueStorage: KeyValueStorage)
