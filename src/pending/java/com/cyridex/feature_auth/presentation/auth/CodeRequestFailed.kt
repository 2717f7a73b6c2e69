/*
 * Returns a copy of the state with the code loading flag cleared after a failed request.
 */
package com.cyridex.feature_auth.presentation.auth

internal object CodeRequestFailed : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isCodeLoading = false)
}
