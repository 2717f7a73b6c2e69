/*
 * Holds a file store, a current-time provider, a date format factory and a key-value storage, and
 * declares no methods.
 */
package app.chat2

import app.files.FileStore
import storage.KeyValueStorage
import app.system.CurrentTimeProvider
import app.system.DateFormatFactory

class ChatPromptFactory(
    private val chatSettingsPromptProvider: FileStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dateFormatProvider: DateFormatFactory,
    private val keyValueStorage: KeyValueStorage,
)
