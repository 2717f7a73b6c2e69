/*
 * Signs in with Apple by passing the APPLE provider type to the inherited authorize flow. It also
 * overrides requestJwtToken, the base-class hook that exchanges an ID token and nonce for a JWT
 * through the repository's Apple sign-in.
 */
package com.cyridex.feature_auth.domain.impl

import com.cyridex.feature_auth.platform.AuthProviderType
import provider.AuthProviderFactory
import repository.AuthRepository
import usecase.SaveProfileEmailUseCase
import usecase.SaveWebApiJwtTokenUseCase
import usecase.SignInWithAppleUseCase

internal class SignInWithAppleUseCaseImpl(
    private val authRepository: AuthRepository,
    saveProfileEmailUseCase: SaveProfileEmailUseCase,
    saveWebApiJwtTokenUseCase: SaveWebApiJwtTokenUseCase,
    authProviderFactory: AuthProviderFactory,
) : BaseSignInWithPlatformUseCaseImpl(
    saveProfileEmailUseCase = saveProfileEmailUseCase,
    saveWebApiJwtTokenUseCase = saveWebApiJwtTokenUseCase,
    authProviderFactory = authProviderFactory,
),
    SignInWithAppleUseCase {

    override suspend operator fun invoke() = authorize(AuthProviderType.APPLE)

    /**
     * getOrThrow rethrows a failed repository Result as its exception instead of returning the
     * failure.
     */
    override suspend fun requestJwtToken(idToken: String, nonce: String) = authRepository.signInWithApple(
        idToken = idToken,
        nonce = nonce,
    ).getOrThrow()
}
