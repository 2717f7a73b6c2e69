package com.cyridex.feature_auth.domain.impl

import repository.AuthRepository
import usecase.GetAccessTokenViaEmailUseCase
import usecase.SaveProfileEmailUseCase
import usecase.SaveWebApiJwtTokenUseCase

class GetAccessTokenViaEmailUseCaseImpl(
    private val authRepository: AuthRepository,
    private val saveWebApiJwtTokenUseCase: SaveWebApiJwtTokenUseCase,
    private val saveProfileEmailUseCase: SaveProfileEmailUseCase,
) : GetAccessTokenViaEmailUseCase {

    override suspend operator fun invoke(email: String, password: String): Result<String> {
        val result = authRepository.getAccessTokenViaEmail(
            email = email,
            password = password,
        )
        // Token and email are stored only on success; a failed result is returned without touching
        // saved data. The email goes first, as the platform sign-ins store it: the token's session
        // event then finds it stored.
        if (result.isSuccess) {
            val token = result.getOrThrow()
            saveProfileEmailUseCase(email = email)
            saveWebApiJwtTokenUseCase(jwt = token)
        }

        return result
    }
}
