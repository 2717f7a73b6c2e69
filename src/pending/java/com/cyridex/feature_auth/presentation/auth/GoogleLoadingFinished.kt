/*
 * Returns a copy of the state with the Google loading flag cleared once sign-in finishes.
 */
package com.cyridex.feature_auth.presentation.auth

internal object GoogleLoadingFinished : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isGoogleLoading = false)
}
