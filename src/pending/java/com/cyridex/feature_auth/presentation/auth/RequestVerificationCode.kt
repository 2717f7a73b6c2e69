/*
 * Requests an email verification code under the code loading flag. A resend timer starts on
 * success, and also when the request limit is hit.
 */
package com.cyridex.feature_auth.presentation.auth

import com.cyridex.lib_web_api.error.WebApiError

internal suspend fun AuthViewModel.requestVerificationCode(email: String) {

    updateState(CodeRequestStarted)

    signUpUseCase(email).onFailure {
        updateState(CodeRequestFailed)

        when (it) {
            is WebApiError.InternetConnectionError -> sendAction(NoInternetEvent)

            is WebApiError.UnknownError -> sendAction(UnknownErrorEvent)

            is WebApiError.AuthCodeRequestsLimit -> {
                // Here the timer uses the server's tryIn wait instead of the fixed 60.
                sendAction(ResendTimer(email, it.data.tryIn))
            }
        }
    }.onSuccess {
        authAnalyticsAdapter.logEvent(
            event = "verification_code_sent",
        )
        sendAction(ResendTimer(email, 60))
        updateState(CodeRequestSucceeded)
    }
}
