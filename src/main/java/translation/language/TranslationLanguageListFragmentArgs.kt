/*
 * Carries the selected tag and the isFrom flag for the language list screen. toBundle and
 * fromBundle read and write them under the keys selectedLanguageTag and isFrom.
 */
package translation.language

import android.os.Bundle
import androidx.navigation.NavArgs

data class TranslationLanguageListFragmentArgs(
    val selectedLanguageTag: String?,
    val isFrom: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedLanguageTag", selectedLanguageTag)
        result.putBoolean("isFrom", isFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TranslationLanguageListFragmentArgs {
            bundle.classLoader = TranslationLanguageListFragmentArgs::class.java.classLoader
            // A missing key falls back to a default, so an empty bundle gives a null tag and
            // isFrom false.
            val selectedLanguageTag: String? = if (bundle.containsKey("selectedLanguageTag")) {
                bundle.getString("selectedLanguageTag")
            } else {
                null
            }
            val isFrom: Boolean = if (bundle.containsKey("isFrom")) {
                bundle.getBoolean("isFrom")
            } else {
                false
            }
            return TranslationLanguageListFragmentArgs(
                selectedLanguageTag = selectedLanguageTag,
                isFrom = isFrom
            )
        }
    }
}
