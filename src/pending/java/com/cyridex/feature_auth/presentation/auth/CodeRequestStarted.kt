/*
 * Returns a copy of the state with the code loading flag set as a request starts.
 */
package com.cyridex.feature_auth.presentation.auth

internal object CodeRequestStarted : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(isCodeLoading = true)
}
