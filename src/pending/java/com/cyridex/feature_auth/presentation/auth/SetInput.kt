/*
 * Returns a copy of the state with the input text replaced by the given string.
 */
package com.cyridex.feature_auth.presentation.auth

internal class SetInput(private val input: String) : (AuthState) -> AuthState {
    override fun invoke(state: AuthState): AuthState = state.copy(input = input)
}
