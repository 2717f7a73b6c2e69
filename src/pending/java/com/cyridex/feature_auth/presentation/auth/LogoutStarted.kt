/*
 * Returns a copy of the state with the logout loading flag set as logout starts.
 */
package com.cyridex.feature_auth.presentation.auth

internal object LogoutStarted : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isLogoutLoading = true)
}
