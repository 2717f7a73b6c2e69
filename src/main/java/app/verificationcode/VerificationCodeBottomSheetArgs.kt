/*
 * Converts the verification-code sheet's two arguments, an email and a seconds value, to and from
 * a Bundle, and reads them from a SavedStateHandle. Both readers throw IllegalArgumentException
 * when a key is absent or the email is null, so any instance they return holds a non-null email.
 * toBundle writes the same two keys that fromBundle reads.
 */
package app.verificationcode

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerificationCodeBottomSheetArgs(
    val email: String,
    val tryInSeconds: Int,
) : NavArgs {

    fun toBundle(): Bundle {
        return bundleOf(
            "email" to email,
            "tryInSeconds" to tryInSeconds,
        )
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationCodeBottomSheetArgs {
            bundle.classLoader = VerificationCodeBottomSheetArgs::class.java.classLoader
            // Presence is checked separately from the null check below, so a missing key and a key
            // stored with null give different messages.
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }

            val email = bundle.getString("email") ?: run {
                throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("tryInSeconds")) {
                throw IllegalArgumentException("Required argument \"tryInSeconds\" is missing and does not have an android:defaultValue")
            }

            // The key was checked above, so getInt reads the stored value. A key holding a non-Int
            // value would yield getInt's default of 0 rather than an error.
            return VerificationCodeBottomSheetArgs(
                email = email,
                tryInSeconds = bundle.getInt("tryInSeconds"),
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerificationCodeBottomSheetArgs {
            if (!savedStateHandle.contains("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }

            val email = savedStateHandle.get<String>("email") ?: run {
                throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("tryInSeconds")) {
                throw IllegalArgumentException("Required argument \"tryInSeconds\" is missing and does not have an android:defaultValue")
            }

            // Unlike fromBundle, this path rejects a key that is present with a null value,
            // because the Int field cannot hold null.
            val tryInSeconds = savedStateHandle.get<Int>("tryInSeconds") ?: run {
                throw IllegalArgumentException("Argument \"tryInSeconds\" of type integer does not support null values")
            }

            return VerificationCodeBottomSheetArgs(
                email = email,
                tryInSeconds = tryInSeconds,
            )
        }
    }
}
