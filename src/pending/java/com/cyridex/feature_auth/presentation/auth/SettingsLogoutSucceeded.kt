/*
 * Returns a copy of the state with the settings logout flag cleared after a successful logout.
 */
package com.cyridex.feature_auth.presentation.auth

internal object SettingsLogoutSucceeded : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isSettingsLogoutLoading = false)
}
