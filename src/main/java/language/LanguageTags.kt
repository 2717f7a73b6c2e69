package language

/**
 * The translator's languages by tag; the empty tag stands for the detected source language.
 */
object LanguageTags {
    val tags: List<String> = listOf(
        "", "en", "es", "fr", "de", "nl", "zh-Hans", "zh-Hant", "ko", "ja", "hi", "pt", "it", "sv", "da",
        "iw", "pl", "ar", "ru", "tr", "uk", "cs", "el", "fi", "no", "ro", "hu", "id", "vi", "th"
    )
}
