/*
 * Builds the list of app languages offered for selection: a system-language entry first, then one
 * entry per code in the native-name table. Each entry is flagged selected when its code equals the
 * stored preference. English names are looked up by code in a second table. The system entry takes
 * the language of the device's first locale.
 */
package app.language

import app.database.AppLanguagesSource
import app.language2.AppLanguage
import storage.KeyValueStorage
import unnamed.PreferenceKey
import app.system.ContextProvider
import com.cyridex.chat.R

class AppLanguageRepository(
    private val contextProvider: ContextProvider,
    private val keyValueStorage: KeyValueStorage
) : AppLanguagesSource {
    override fun getLanguages(): List<AppLanguage> {
        // An empty stored code selects only the system entry. A stored code found in neither table
        // leaves every entry unselected.
        val selectedLanguageCode = keyValueStorage.getString(PreferenceKey.APP_LANGUAGE)
        // mapOf keeps insertion order, so entries appear as listed. A code absent from the
        // English-name table gets an empty English name.
        val languages = languageCodesByName.map { (languageName, languageCode) ->
            AppLanguage(languageName, languageNamesByCode[languageCode].orEmpty(), languageCode, selectedLanguageCode == languageCode)
        }
        val systemLanguageName = contextProvider.context.getString(R.string.settings_app_language_system_title)
        // The primary locale's language part, for example "en", becomes the system entry's code.
        val systemCode = contextProvider.context.resources.configuration.locales[0].language
        return listOf(AppLanguage(systemLanguageName, "System language", systemCode, selectedLanguageCode.isEmpty())) + languages
    }

    private companion object {
        /**
         * Keys are native display names and values are the codes compared with the stored
         * preference.
         */
        val languageCodesByName = mapOf(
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
            "Türkçe" to "tr"
        )

        val languageNamesByCode = mapOf(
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
            "tr" to "Turkish"
        )
    }
}
