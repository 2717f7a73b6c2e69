/*
 * Returns a copy of the state with email replaced by the given value, which may be null.
 */
package com.cyridex.feature_auth.presentation.auth

internal class SetEmail(
    private val email: String?
) : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState =
        state.copy(email = email)
}
