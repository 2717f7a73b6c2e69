/*
 * Returns a copy of the state with the settings logout flag cleared after a failed logout.
 */
package com.cyridex.feature_auth.presentation.auth

internal object SettingsLogoutFailed : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isSettingsLogoutLoading = false)
}
