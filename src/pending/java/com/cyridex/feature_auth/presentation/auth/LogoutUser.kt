/*
 * Signs the user out, driving either the settings logout flag or the regular logout flag according
 * to fromSettings. On success it reloads the profile email before clearing that flag.
 */
package com.cyridex.feature_auth.presentation.auth

import com.cyridex.feature_auth.domain.impl.SignOutUseCaseImpl
import com.cyridex.lib_web_api.error.WebApiError

internal suspend fun AuthViewModel.logoutUser(fromSettings: Boolean) {

    if (fromSettings) {
        updateState(SettingsLogoutStarted)
    } else {
        updateState(LogoutStarted)
    }

    (signOutUseCase as SignOutUseCaseImpl).invoke().onFailure {
        if (fromSettings) {
            updateState(SettingsLogoutFailed)
        } else {
            updateState(LogoutFailed)
        }

        // Only connection errors and unknown errors emit an event; any other failure just clears
        // the flag.
        when (it) {
            is WebApiError.InternetConnectionError -> sendAction(NoInternetEvent)
            is WebApiError.UnknownError -> sendAction(UnknownErrorEvent)
        }
    }.onSuccess {
        loadProfileEmail()

        if (fromSettings) {
            updateState(SettingsLogoutSucceeded)
        } else {
            updateState(LogoutSucceeded)
        }
    }
}
