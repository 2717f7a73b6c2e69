/*
 * Forwards the email straight to the repository's signUp and returns its result unchanged.
 */
package com.cyridex.feature_auth.domain.impl

import repository.AuthRepository
import usecase.SignUpUseCase

internal class SignUpUseCaseImpl(
    private val authRepository: AuthRepository,
) : SignUpUseCase {
    override suspend fun invoke(email: String) = authRepository.signUp(email)
}
