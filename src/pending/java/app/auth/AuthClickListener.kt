/*
 * Handles clicks on the auth screen, using an integer button type to choose close, logout,
 * delete-account, Apple, Google or email handling. Provider logins call the view model's
 * authenticate with a matching use case and result handler. Logout and delete only send actions.
 * The email path validates the field, then marks the request in progress on the view model's
 * scope, calls the sign-up use case and maps the result to navigation or error actions.
 */
package app.auth

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import bundles.BundleFactory
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.lib_web_api.error.WebApiError
import com.cyridex.lib_web_api.error.WebApiErrorPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationHelper

/** Click handler shared by the buttons of the auth screen; [buttonType] selects the button. */
public class AuthClickListener(public val fragment: AuthFragment, public val buttonType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any type other than 0 to 4 is handled as the email continue button.
        when (buttonType) {

            0 -> {
                fragment.dependency.value.trackClick(view)
                val navArgs = fragment.navArgs
                // The two source checks are independent, so only an onboarding or pro models
                // caller gets a result. The back-stack pop below runs for every source.
                if (navArgs.value.source == "onboarding") {
                    fragment.parentFragmentManager.sendResult(
                        Bundle(0),
                        "ONBOARDING_SIGN_IN_REQUEST_KEY"
                    )
                }
                if (navArgs.value.source == "pro_models") {
                    // Reports an unsuccessful sign-in by putting false under SUCCESS_KEY.
                    fragment.parentFragmentManager.sendResult(
                        BundleFactory.bundleOf(Pair("SUCCESS_KEY", false)),
                        "PRO_MODELS_SIGN_IN_REQUEST_KEY"
                    )
                }
                NavigationHelper.findNavController(fragment).popBackStack()
            }
            1 -> {
                fragment.viewModel.sendAction(LogoutClickedAction)
            }
            2 -> {
                val authVM = fragment.viewModel
                // Passes the provider name, its use case and a result handler bound to the same
                // view model.
                authVM.authenticate(
                    "apple",
                    authVM.signInWithAppleUseCase::invoke,
                    LoginResultHandler(authVM, 0)
                )
            }
            3 -> {
                fragment.viewModel.sendAction(DeleteAccountClickedAction)
            }
            4 -> {
                val authVM = fragment.viewModel
                authVM.authenticate(
                    "gmail",
                    authVM.signInWithGoogleUseCase::invoke,
                    LoginResultHandler(authVM, 1)
                )
            }
            else -> {
                val email = fragment.binding3.emailEditText.text.toString()
                // An empty field skips validation and goes straight to the field error below.
                if (email.length != 0) {
                    val regex =
                        Regex("^(?!\\d+$)(?!\\.[^@]+@)(?!.*\\.\\.)(?!.*@.*[-_]\$)(?!.*@[^@]{65,}\$)(?!.*@.*\\..{1}\$)(?!.*@.*\\.[0-9]+\$)(?!.*@.*\\.[^@]{0,1}\$)(?!.*@.*-)(?!.*@.*\\.[0-9].*\$)(?!.*@.*\\.[^.]+\\d+\$)(?!.*@.*\\.[^.]*\\d[^.]*$)[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$")
                    // Both the platform email pattern and the stricter regex must match. If either
                    // one fails, the code falls through to the field error.
                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches() && regex.matches(email)) {

                        val authVM = fragment.viewModel
                        authVM.analytics.trackLogin("email", authVM.args.source)
                        authVM.viewModelScope.launch(Dispatchers.IO) {
                            // The flag is set inside the coroutine before the request, so the
                            // state shows the screen as busy while sign-up is pending.
                            authVM.updateState { it.copy(isRequestVerificationCodeInProgress = true) }
                            val result = authVM.signUpUseCase.invoke(email)
                            if (result.isSuccess) {
                                authVM.analytics.trackEvent("verification_code_sent")
                                // A successful request opens code entry with a fixed 60-second
                                // wait, and only then clears the in-progress flag.
                                authVM.sendAction(
                                    NavigateToVerificationCodeAction(
                                        email,
                                        60
                                    )
                                )
                                authVM.updateState { it.copy(isRequestVerificationCodeInProgress = false) }
                            } else {
                                authVM.updateState { it.copy(isRequestVerificationCodeInProgress = false) }
                                val exception = result.exceptionOrNull()
                                // Only the three error types handled below send an action. An
                                // exception of any other type just leaves the flag cleared.
                                if (exception is WebApiError.CommonWebApiError) {
                                    val errorPayload = exception.payload
                                    // When the request limit is hit, code entry still opens, with
                                    // the server's tryIn as the wait instead of 60.
                                    if (errorPayload is WebApiErrorPayload.AuthCodeRequestsLimit) {
                                        authVM.sendAction(
                                            NavigateToVerificationCodeAction(
                                                email,
                                                errorPayload.data.tryIn
                                            )
                                        )
                                    } else {
                                        authVM.sendAction(OtherErrorAction)
                                    }
                                } else if (exception is WebApiError.InternetConnectionError) {
                                    authVM.sendAction(InternetErrorAction)
                                } else if (exception is WebApiError.OtherError) {
                                    authVM.sendAction(OtherErrorAction)
                                }
                            }
                        }
                        // Returns right after the launch, so a valid address never reaches the
                        // field error, even if the request later fails.
                        return
                    }
                }
                // string resource shown for a rejected e-mail address
                fragment.binding3.emailInputLayout.setError(fragment.getString(2132017222))
            }
        }
    }
}
