/*
 * Pairs a display name with an optional locale, deriving its tag, code and no-locale flag.
 */
package language

import java.util.Locale

data class Language(val displayName: String, val locale: Locale?) {
    val languageTag = locale?.toLanguageTag().orEmpty()
    val languageCode = locale?.language
    val hasNoLocale = locale == null

    /**
     * Hashes both fields compared by equals; a null locale contributes 0.
     */
    override fun hashCode(): Int = (locale?.hashCode() ?: 0) * 31 + displayName.hashCode()

    override fun toString(): String = "Language(locale=$locale, displayName=$displayName)"
}
