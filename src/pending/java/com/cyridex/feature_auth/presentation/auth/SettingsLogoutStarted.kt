/*
 * Returns a copy of the state with the settings logout flag set as logout starts.
 */
package com.cyridex.feature_auth.presentation.auth

internal object SettingsLogoutStarted : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isSettingsLogoutLoading = true)
}
