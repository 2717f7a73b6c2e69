/*
 * Holds the two navigation arguments of the text selection screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "text" and "screenType". Each reader checks that a
 * key is present, then checks that its value is not null, and builds an instance only after both
 * arguments pass. toBundle chooses putParcelable or putSerializable for screenType based on the
 * interfaces the enum implements.
 */
package com.cyridex.feature_chat.presentation.text

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the text selection screen
 */
data class TextSelectionFragmentArgs(
    val text: String,
    val screenType: TextSelectionScreenType,
) : NavArgs {

    /**
     * Both factories use the same rule. A missing or null argument throws
     * IllegalArgumentException, so a partly filled instance is never returned.
     */
    companion object TextSelectionFragmentArgsFactory {
        /**
         * Converts [Bundle] to [TextSelectionFragmentArgs]
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextSelectionFragmentArgs {
            // Set before any read, so a custom value such as the screenType enum is unmarshalled
            // with this app's class loader.
            bundle.setClassLoader(TextSelectionFragmentArgs::class.java.classLoader)
            // Declared nullable because getString can return null. After the null check, smart
            // cast lets it pass as a String.
            val text: String?
            if (bundle.containsKey("text")) {
                text = bundle.getString("text")
                if (text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            val screenType: TextSelectionScreenType?
            if (bundle.containsKey("screenType")) {
                // An enum is Serializable through java.lang.Enum, so this check passes for
                // TextSelectionScreenType.
                if (!Parcelable::class.java.isAssignableFrom(TextSelectionScreenType::class.java) && !Serializable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)) {
                    throw UnsupportedOperationException(TextSelectionScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An untyped lookup followed by a nullable cast: a stored value of another type
                // fails here with ClassCastException, not IllegalArgumentException.
                screenType = bundle["screenType"] as TextSelectionScreenType?
                if (screenType == null) {
                    throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
            }
            return TextSelectionFragmentArgs(
                text = text,
                screenType = screenType,
            )
        }

        /**
         * Converts [SavedStateHandle] to [TextSelectionFragmentArgs]
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TextSelectionFragmentArgs {
            val text: String?
            if (savedStateHandle.contains("text")) {
                text = savedStateHandle.get("text")
                if (text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            val screenType: TextSelectionScreenType?
            if (savedStateHandle.contains("screenType")) {
                // Same interface check as fromBundle; the enum passes it through Serializable.
                if (!Parcelable::class.java.isAssignableFrom(TextSelectionScreenType::class.java) && !Serializable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)) {
                    throw UnsupportedOperationException(TextSelectionScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The type argument of get is inferred from the declared variable, so no explicit
                // cast appears here.
                screenType = savedStateHandle.get("screenType")
                if (screenType == null) {
                    throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
            }
            return TextSelectionFragmentArgs(
                text = text,
                screenType = screenType,
            )
        }
    }

    /**
     * Converts this [TextSelectionFragmentArgs] to [Bundle]
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The keys match the ones both readers use, so toBundle followed by fromBundle gives back
        // an equal instance.
        bundle.putString("text", text)
        // TextSelectionScreenType is an enum that does not implement Parcelable, so the
        // Serializable branch is the one that runs.
        if (Parcelable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)) {
            bundle.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)) {
            bundle.putSerializable("screenType", this.screenType as Serializable)
        } else {
            throw UnsupportedOperationException(TextSelectionScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
