/*
 * Runs the shared provider sign-in with Apple; its token comes from a web repository call given
 * the user id, with the name as firstName.
 */
package auth

import auth2.AuthProviderType
import data.web.WebApiRepository
import provider.AuthProviderFactory

class AppleSignInUseCase(
    private val authRepository: WebApiRepository,
    saveProfileEmailUseCase: SaveProfileEmailUseCase,
    saveWebApiJwtTokenUseCase: SaveWebApiJwtTokenUseCase,
    authProviderFactory: AuthProviderFactory,
) : AbstractAuthUseCase(
    saveProfileEmailUseCase = saveProfileEmailUseCase,
    saveWebApiJwtTokenUseCase = saveWebApiJwtTokenUseCase,
    authProviderFactory = authProviderFactory,
) {

    suspend fun signInWithApple(): Result<Unit> = signIn(AuthProviderType.APPLE)

    /**
     * getOrThrow turns a failed repository result into an exception, which signIn maps to a
     * WebApiError.
     */
    override suspend fun requestToken(
        userId: String,
        userName: String
    ): String = authRepository.deleteChat(
        userId = userId,
        firstName = userName,
    ).getOrThrow()
}
