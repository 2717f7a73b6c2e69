/*
 * Runs the initialize step while a progress flag is shown. The loading argument picks the flag:
 * true marks the logout-and-delete flow busy, and false marks the plain logout flow busy. The
 * chosen flag is cleared after either outcome, and failures are mapped to error actions for the
 * UI.
 */
package com.cyridex.feature_auth.presentation.auth

import com.cyridex.feature_auth.presentation.auth.AuthViewModel.AuthAction
import com.cyridex.lib_api_web.error.WebApiError
import kotlinx.coroutines.flow.update

internal suspend fun AuthViewModel.handleLoadingState(loading: Boolean) {
    if (loading) {
        mutableState.update { it.copy(isLogoutAndDeleteInProgress = true) }
    } else {
        mutableState.update { it.copy(isLogoutInProgress = true) }
    }

    initialize
        .initialize()
        .onFailure {
            if (loading) {
                mutableState.update { it.copy(isLogoutAndDeleteInProgress = false) }
            } else {
                mutableState.update { it.copy(isLogoutInProgress = false) }
            }

            // An error that is none of these three types still clears the flag but sends no
            // action.
            when (it) {
                is WebApiError.InternetConnectionError -> {
                    sendAction(AuthAction.ShowInternetConnectionErrorAction)
                }

                is WebApiError.CommonWebApiError -> {
                    sendAction(AuthAction.ShowCommonErrorAction)
                }

                is WebApiError.OtherError -> {
                    sendAction(AuthAction.ShowCommonErrorAction)
                }
            }
        }
        .onSuccess {
            // On success, email observation is started first and the flag is cleared after it.
            launchEmailObservation()
            if (loading) {
                mutableState.update { it.copy(isLogoutAndDeleteInProgress = false) }
            } else {
                mutableState.update { it.copy(isLogoutInProgress = false) }
            }
        }
}
