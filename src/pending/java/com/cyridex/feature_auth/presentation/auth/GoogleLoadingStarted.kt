/*
 * Returns a copy of the state with the Google loading flag set as sign-in starts.
 */
package com.cyridex.feature_auth.presentation.auth

internal object GoogleLoadingStarted : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isGoogleLoading = true)
}
