/*
 * Hands the profile email back from the login sheet and drops the login destination from
 * navigation after an email-link sign-in, waiting for a resumed lifecycle.
 */
package unnamed

import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController

import com.cyridex.feature_auth.R
import com.cyridex.feature_auth.presentation.auth.AuthViewModel
import com.cyridex.feature_auth.presentation.login.LoginBottomSheetFragment

/**
 * Sends the login result and leaves the login destination once the fragment is resumed.
 */
class LoginNavigationCollector(
    val state: AuthViewModel.AuthViewState,
    val fragment: LoginBottomSheetFragment,
) {
    suspend fun collect() {
        // Other sign-in paths return at once, leaving the sheet and back stack untouched.
        if (!state.isSignedInByEmailLink) return
        fragment.lifecycle.withResumed {
            fragment.sendResult(
                email = state.profileEmail,
                navigateAfter = true,
            )
            with(fragment.findNavController()) {
                popBackStack(R.id.login_destination, inclusive = true)
            }
        }
    }
}
