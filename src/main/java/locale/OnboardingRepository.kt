/*
 * Builds the language picker list by turning each entry of LanguageTags.tags into a Language, with
 * names localized into the app's chosen language.
 */
package locale

import android.content.res.Resources
import android.os.LocaleList
import language.Language
import language.LanguageTags
import storage.KeyValueStorage
import unnamed.PreferenceKey
import java.util.Locale

class OnboardingRepository(
    private val keyValueStorage: KeyValueStorage,
    private val resources: Resources
) {
    fun getSupportedLanguages(): ArrayList<Language> {
        val langTag = keyValueStorage.getString(PreferenceKey.APP_LANGUAGE)
        // Names are shown in the stored app language; an empty stored tag falls back to the first
        // locale of the adjusted system list.
        val displayLocale = Locale.forLanguageTag(
            langTag.ifEmpty {
                LocaleList.getAdjustedDefault().get(0).toLanguageTag()
            }
        )
        return LanguageTags.tags.map { tag ->
            if (tag.isNotEmpty()) {
                val currentLocale = Locale.forLanguageTag(tag)
                // Names are title-cased, since some locales give lowercase names: display locale
                // fr with tag de gives "allemand", shown as "Allemand".
                val displayName =
                    currentLocale.getDisplayLanguage(displayLocale).replaceFirstChar { char ->
                        char.titlecase(displayLocale)
                    }
                return@map Language(
                    displayName = displayName,
                    locale = currentLocale
                )
            } else {
                // An empty tag becomes the auto-detect entry, with a localized label and a null
                // locale, in the same position as its tag.
                val systemDefaultStr = resources.getString(com.cyridex.chat.R.string.translation_language_detect)
                Language(
                    displayName = systemDefaultStr,
                    locale = null
                )
            }
        }
            .toCollection(ArrayList())
    }
}
