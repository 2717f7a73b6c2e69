/*
 * Requests a verification code for an email address and moves the UI on to code entry. The
 * in-progress flag is raised before the request and cleared on both outcomes. Success navigates
 * with a fixed 60-second wait. A request-limit error also navigates, but with the wait the server
 * returned.
 */
package com.cyridex.feature_auth.presentation.auth

import com.cyridex.feature_auth.presentation.auth.AuthViewModel.AuthAction
import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_api_web.error.WebApiErrorPayload
import kotlinx.coroutines.flow.update

internal suspend fun AuthViewModel.requestAuthCode(email: String) {
    mutableState.update {
        it.copy(isRequestVerificationCodeInProgress = true)
    }

    loginUseCase.requestCode(email)
        .onFailure { error ->
            mutableState.update {
                it.copy(isRequestVerificationCodeInProgress = false)
            }

            when (error) {
                is WebApiError.CommonWebApiError -> {
                    // This is a safe cast, so any other payload, or none, gives null and falls
                    // through to the generic error. Only the request-limit case still reaches code
                    // entry.
                    val payload = error.payload as? WebApiErrorPayload.AuthCodeRequestsLimit

                    if (payload != null) {
                        sendAction(
                            AuthAction.NavigateToVerificationCodeAction(
                                email = email,
                                tryInSeconds = payload.data.tryIn,
                            ),
                        )
                    } else {
                        sendAction(AuthAction.ShowCommonErrorAction)
                    }
                }

                is WebApiError.InternetConnectionError -> {
                    sendAction(AuthAction.ShowInternetConnectionErrorAction)
                }

                is WebApiError.OtherError -> {
                    sendAction(AuthAction.ShowCommonErrorAction)
                }
            }
        }
        .onSuccess {
            analytics.logEvent("verification_code_sent")
            // The wait is fixed at 60 seconds here, not read from the response.
            sendAction(
                action = AuthAction.NavigateToVerificationCodeAction(
                    email = email,
                    tryInSeconds = 60,
                ),
            )

            // On success the flag is cleared only after the navigation action has been sent.
            mutableState.update {
                it.copy(isRequestVerificationCodeInProgress = false)
            }
        }
}
