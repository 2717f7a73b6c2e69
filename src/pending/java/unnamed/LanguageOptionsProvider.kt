/*
 * Builds the language picker list: a system-language entry first, then one entry per fixed
 * language, with the stored app language code choosing which entry is selected. The stored code is
 * read once per call. An empty code selects the system entry, and any other code selects the fixed
 * entry with the same code, so a code not in the list leaves nothing selected.
 */
package unnamed

class LanguageOptionsProvider(
    private val context: ContextProvider2,
    private val analyticsRepository: LanguageProvider,
    private val settingsStorage: AnalyticsSource,
) : LanguageOptionsSource {

    override fun getLanguageOptions(): List<LanguageOption> {
        val currentLangCode = settingsStorage.getString(PreferenceKey.APP_LANGUAGE)
        // The system entry carries the code from analyticsRepository, but whether it is selected
        // depends only on the stored code being empty.
        val systemLang = LanguageOption(
            name = context.context.getString(R.string.language_name_system),
            languageLabel = SYSTEM_LANGUAGE_LABEL,
            languageCode = analyticsRepository.language,
            isSelected = currentLangCode.isEmpty(),
        )
        // mapOf keeps insertion order, so the options follow the declared order; a code missing
        // from languageCodesToNames gets an empty label.
        val langOptions = languageNamesToCodes.map { (name, langCode) ->
            LanguageOption(
                name = name,
                languageLabel = languageCodesToNames[langCode].orEmpty(),
                languageCode = langCode,
                isSelected = currentLangCode == langCode,
            )
        }
        return (listOf(systemLang) + langOptions)
    }

    private companion object {
        private const val SYSTEM_LANGUAGE_LABEL = "System language"

        /**
         * Display names keyed to the codes that the stored APP_LANGUAGE value is compared against.
         */
        private val languageNamesToCodes = mapOf(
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
            "Türkçe" to "tr",
        )

        private val languageCodesToNames = mapOf(
            "" to SYSTEM_LANGUAGE_LABEL,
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
            "tr" to "Turkish",
        )
    }
}
