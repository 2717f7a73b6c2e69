/*
 * Runs Google sign-in for the auth view model inside the Google loading flag. It logs the sign-in
 * method and, on success, syncs subscriptions and reloads the profile email.
 */
package com.cyridex.feature_auth.presentation.auth

import androidx.fragment.app.FragmentActivity

import com.cyridex.feature_auth.domain.impl.SignInWithGoogleUseCaseImpl
import com.cyridex.lib_web_api.error.WebApiError

internal suspend fun AuthViewModel.continueWithGoogle(activity: FragmentActivity) {

    updateState(GoogleLoadingStarted)

    // The analytics screen is onboarding or settings, chosen by args.isOnboarding.
    val screen = if (args.isOnboarding) "onboarding" else "settings"
    authAnalyticsAdapter.logSignInMethod(
        method = "gmail",
        screen = screen,
    )

    (signInWithGoogleUseCase as SignInWithGoogleUseCaseImpl).invoke(activity)
        .onFailure { throwable ->
            when (throwable) {
                is WebApiError.InternetConnectionError -> sendAction(NoInternetEvent)
                is WebApiError.UnknownError -> sendAction(UnknownErrorEvent)
            }
        }.onSuccess {
            syncSubscriptions("gmail")
            loadProfileEmail()
        }

    // Runs after both failure and success, clearing the flag set at the start.
    updateState(GoogleLoadingFinished)
}
