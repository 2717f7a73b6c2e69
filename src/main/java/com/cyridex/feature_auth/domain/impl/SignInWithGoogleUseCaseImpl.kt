/*
 * Google counterpart of the Apple sign-in: invoke starts the inherited authorize flow with the
 * GOOGLE provider type. The requestJwtToken override routes the ID token and nonce to the
 * repository's Google sign-in to obtain a JWT.
 */
package com.cyridex.feature_auth.domain.impl

import com.cyridex.feature_auth.platform.AuthProviderType
import provider.AuthProviderFactory
import repository.AuthRepository
import usecase.SaveProfileEmailUseCase
import usecase.SaveWebApiJwtTokenUseCase
import usecase.SignInWithGoogleUseCase

internal class SignInWithGoogleUseCaseImpl(
    private val authRepository: AuthRepository,
    saveProfileEmailUseCase: SaveProfileEmailUseCase,
    saveWebApiJwtTokenUseCase: SaveWebApiJwtTokenUseCase,
    authProviderFactory: AuthProviderFactory,
) : BaseSignInWithPlatformUseCaseImpl(
    saveProfileEmailUseCase = saveProfileEmailUseCase,
    saveWebApiJwtTokenUseCase = saveWebApiJwtTokenUseCase,
    authProviderFactory = authProviderFactory,
),
    SignInWithGoogleUseCase {

    override suspend operator fun invoke() = authorize(AuthProviderType.GOOGLE)

    /**
     * A failed Result from the repository is not returned here; getOrThrow raises its exception to
     * the caller.
     */
    override suspend fun requestJwtToken(idToken: String, nonce: String) = authRepository.signInWithGoogle(
        idToken = idToken,
        nonce = nonce,
    ).getOrThrow()
}
