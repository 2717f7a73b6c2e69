/*
 * Builds the list of languages the app offers and marks the one whose code matches the code saved
 * in key-value storage. The list starts with a system-language entry, whose label is read from an
 * Android string resource. One entry then follows for each code in the companion's name-to-code
 * map, each paired with an English name looked up by that code.
 */
package app.language

import app.system.ContextProvider
import unnamed.PreferenceKey
import model.LanguageEntry
import storage.KeyValueStorage
import usecase.GetAppLanguagesUseCase

/**
 * Nothing is cached: storage is read on every getLanguages call, so a newly saved code is
 * reflected the next time the list is built.
 */
class AppLanguagesRepository(
    private val contextProvider: ContextProvider,
    private val keyValueStorage: KeyValueStorage,
) : GetAppLanguagesUseCase {
    /**
     * At most one entry ends up selected. A stored "fr" selects only the French entry, and an
     * empty code selects only the system entry, since no listed code is empty. A stored code
     * missing from the map, such as "xx", leaves every entry unselected.
     */
    override fun getLanguages(): List<LanguageEntry> {
        // An empty stored code selects the system language entry, which is always first in the
        // list.
        val languageCode = keyValueStorage.getString(PreferenceKey.APP_LANGUAGE)
        // The list is mutable so the loop below can append language entries after the system
        // entry.
        val list =
            mutableListOf(
                LanguageEntry(
                    name = contextProvider.context.getString(2131886577),
                    externalName = "System language",
                    code = "",
                    isSelected = languageCode.isEmpty(),
                ),
            )

        // mapOf keeps insertion order, so entries follow the order declared in
        // languageCodesByName, after the system entry.
        languageCodesByName.forEach { (name, code) ->
            list.add(
                LanguageEntry(
                    name = name,
                    externalName = languageNamesByCode[code] ?: "",
                    code = code,
                    isSelected = languageCode == code,
                ),
            )
        }

        // The result holds 19 entries: the system entry plus the 18 codes in languageCodesByName.
        return list
    }

    companion object {
        /**
         * Keys are the names shown to the user in their own script. Values are the codes compared
         * with the stored preference, so a saved code must use exactly these spellings to be
         * marked selected.
         */
        private val languageCodesByName: Map<String, String> =
            mapOf(
                "English" to "en",
                "Español" to "es",
                "Français" to "fr",
                "Deutsch" to "de",
                "Nederlands" to "nl",
                "简体中文" to "zh-Hans",
                "繁体中文" to "zh-Hant",
                "한국인" to "ko",
                "日本語" to "ja",
                "हिन्दी" to "hi",
                "Português" to "pt",
                "Italiano" to "it",
                "Svenska" to "sv",
                "Dansk" to "da",
                "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea" to "iw",
                "Polski" to "pl",
                "العربية" to "ar",
                "Русский" to "ru",
            )
        /**
         * Keys must match the codes in languageCodesByName so each listed language gets an English
         * external name.
         */
        private val languageNamesByCode: Map<String, String> =
            mapOf(
                "" to "System language",
                "en" to "English",
                "es" to "Spanish",
                "fr" to "French",
                "de" to "German",
                "nl" to "Dutch",
                "zh-Hans" to "Chinese Simplified",
                "zh-Hant" to "Chinese Traditional",
                "ko" to "Korean",
                "ja" to "Japanese",
                "hi" to "Hindi",
                "pt" to "Portuguese",
                "it" to "Italian",
                "sv" to "Swedish",
                "da" to "Danish",
                "iw" to "Hebrew",
                "pl" to "Polish",
                "ar" to "Arabic",
                "ru" to "Russian",
            )
    }
}
