/*
 * Describes the move from the auth screen to the verification-code bottom sheet, carrying the
 * email and a retry delay in seconds. The keys "email" and "tryInSeconds" must match what the
 * destination reads.
 */
package com.cyridex.feature_auth.presentation.auth

import android.os.Bundle
import com.cyridex.feature_auth.R
import androidx.navigation.NavDirections

class AuthFragmentDirections private constructor() {

    companion object

    data class OpenVerificationCodeBottomSheetAction(
        val email: String,
        val tryInSeconds: Int,
    ) : NavDirections {

        /**
         * Resolves to the navigation resource id that the navigator uses to find this action.
         */
        override val actionId: Int = R.id.openVerificationCodeBottomSheet

        // A fresh bundle is built on every access.
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
                putInt("tryInSeconds", tryInSeconds)
            }

        override fun toString(): String =
            "OpenVerificationCodeBottomSheet(email=" + email + ", tryInSeconds=" + tryInSeconds + ")"
    }
}
