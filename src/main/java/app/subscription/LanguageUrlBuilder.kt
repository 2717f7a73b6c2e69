/*
 * Adds a lang query parameter to a URL, taking the stored app language or, if that is empty, the
 * device's first preferred locale.
 */
package app.subscription

import android.os.LocaleList
import unnamed.PreferenceKey
import storage.KeyValueStorage

class LanguageUrlBuilder(
    private val keyValueStorage: KeyValueStorage,
) {
    fun appendLanguage(originUrl: String): String {
        val language = keyValueStorage.getString(PreferenceKey.APP_LANGUAGE).ifEmpty {
            LocaleList.getAdjustedDefault().get(0).toLanguageTag()
        }.let {
            // Replace the legacy Hebrew language code with the current one
            if (it == "iw") "he" else it
        }

        // Expects originUrl to have no query string, because the parameter is joined with '?'.
        return "$originUrl?lang=$language"
    }
}
