/*
 * Runs a provider sign-in: it picks the Apple or Google provider, authorizes, trades the user id
 * and name for a token via the subclass's requestToken, then saves the email and the token. Any
 * failure ends as a failed Result holding a WebApiError, with user cancellation mapped to
 * CancelledByUser and other errors wrapped with their message.
 */
package auth

import auth2.AuthCancelledException
import auth2.AuthData
import auth2.AuthException
import auth2.AuthProvider
import auth2.AuthProviderType
import com.cyridex.lib_web_api.error.WebApiError
import com.bumptech.glide.d_2
import provider.AuthProviderFactory

abstract class AbstractAuthUseCase(
    protected val saveProfileEmailUseCase: SaveProfileEmailUseCase,
    protected val saveWebApiJwtTokenUseCase: SaveWebApiJwtTokenUseCase,
    protected val authProviderFactory: AuthProviderFactory,
) {
    suspend fun signIn(authProviderType: AuthProviderType): Result<Unit> =
        runCatching {
            val authProvider: AuthProvider = when (authProviderType) {
                AuthProviderType.APPLE -> authProviderFactory.appleAuthProvider
                AuthProviderType.GOOGLE -> authProviderFactory.googleAuthProvider
            }
            val authResult = authProvider.authorize().getOrThrow()
            saveAuthResult(authResult)
        }.recoverCatching { ex ->
            val webApiError = when (ex) {
                is WebApiError -> ex
                is AuthCancelledException -> WebApiError.CancelledByUser
                else -> WebApiError.OtherError(ex.message)
            }
            throw webApiError
        }

    abstract suspend fun requestToken(
        userId: String,
        userName: String
    ): String

    suspend fun saveAuthResult(authResult: AuthData) {
        // A null user name from the provider is passed on as an empty string.
        val jwtToken = requestToken(authResult.userId, authResult.userName.orEmpty())

        // Without an email from the provider, it is read from the token.
        val email = authResult.email
            ?: d_2.u(jwtToken)
            ?: throw AuthException("No email in auth result")
        // Neither value is saved when no email can be found, since the throw comes first; the
        // token is saved last, so its session event fires with the email already stored.
        saveProfileEmailUseCase.saveEmail(email)
        saveWebApiJwtTokenUseCase.saveJwtToken(jwtToken)
    }
}
