/*
 * Navigation action that opens the language list and carries the language type as its only
 * argument, under the key languageType.
 */
package app.settings.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_language.presentation.LanguageType
import com.cyridex.feature_settings.R
import java.io.Serializable

class OpenLanguageListAction : NavDirections {

    /**
     * Fixed to APP_LANGUAGE, so every instance carries the same argument and compares equal.
     */
    val languageType: LanguageType = LanguageType.APP_LANGUAGE

    override val actionId: Int
        get() = R.id.action_open_language_list

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built every time arguments is read.
            val newBundle = Bundle()
            // Parcelable is tried first, then Serializable; a type that is neither makes the
            // getter throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(LanguageType::class.java)) newBundle.putParcelable(
                "languageType",
                languageType as Parcelable
            ) else {
                if (!Serializable::class.java.isAssignableFrom(LanguageType::class.java))
                    throw UnsupportedOperationException(
                        LanguageType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                newBundle.putSerializable("languageType", languageType as Serializable)
            }
            return newBundle
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as OpenLanguageListAction
        // Equality and hashCode depend only on languageType, so equal instances also hash alike.
        if (languageType != that.languageType) return false
        return true
    }

    override fun hashCode(): Int {
        return languageType.hashCode()
    }

    override fun toString(): String {
        return "OpenLanguageList(languageType=$languageType)"
    }
}
