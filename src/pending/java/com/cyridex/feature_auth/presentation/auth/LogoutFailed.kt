/*
 * Returns a copy of the state with the logout loading flag cleared after a failed logout.
 */
package com.cyridex.feature_auth.presentation.auth

internal object LogoutFailed : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isLogoutLoading = false)
}
