package language

import storage.KeyValueStorage
import unnamed.PreferenceKey

/** Stores the app language by its tag; an empty tag follows the system language. */
class SetAppLanguageUseCase(private val keyValueStorage: KeyValueStorage) {
    operator fun invoke(languageTag: String) = keyValueStorage.putString(PreferenceKey.APP_LANGUAGE, languageTag)
}
