/*
 * Returns a copy of the state with the code loading flag cleared after a successful request.
 */
package com.cyridex.feature_auth.presentation.auth

internal object CodeRequestSucceeded : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isCodeLoading = false)
}
