/*
 * Holds the sheet's two navigation arguments, an email and a seconds value, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "email" and "tryInSeconds". Neither
 * reader has defaults: both throw IllegalArgumentException when a key is missing or the email is
 * null.
 */
package com.cyridex.feature_auth.presentation.verification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerificationCodeBottomSheetArgs(
    val email: String,
    val tryInSeconds: Int,
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so a round trip gives back an equal object.
     */
    fun toBundle(): Bundle = Bundle().also {
        it.putString("email", this.email)
        it.putInt("tryInSeconds", this.tryInSeconds)
    }

    companion object {
        /**
         * Lets Java callers reach the function as a static method of the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationCodeBottomSheetArgs {
            bundle.classLoader = VerificationCodeBottomSheetArgs::class.java.classLoader
            val containsKey = bundle.containsKey("email")
            val email: String
            if (containsKey) {
                email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            val tryInSeconds: Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // pass silently as zero seconds.
            if (bundle.containsKey("tryInSeconds")) tryInSeconds =
                bundle.getInt("tryInSeconds")
            else throw IllegalArgumentException("Required argument \"tryInSeconds\" is missing and does not have an android:defaultValue")
            return VerificationCodeBottomSheetArgs(email, tryInSeconds)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerificationCodeBottomSheetArgs {
            val email: String
            if (savedStateHandle.contains("email")) {
                email = savedStateHandle.get<String>("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            } else throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            val tryInSeconds: Int
            // A present key holding null is rejected too, since the Int field cannot be null.
            if (savedStateHandle.contains("tryInSeconds"))
                tryInSeconds =
                    savedStateHandle.get<Int>("tryInSeconds")
                        ?: throw IllegalArgumentException("Argument \"tryInSeconds\" of type integer does not support null values")
            else
                throw IllegalArgumentException("Required argument \"tryInSeconds\" is missing and does not have an android:defaultValue")
            return VerificationCodeBottomSheetArgs(email, tryInSeconds)
        }
    }
}
