/*
 * Runs a platform sign-in in a fixed order. A provider built for the requested type authorizes the
 * user. The subclass then exchanges the provider's id token and nonce for a JWT, and the email and
 * JWT are stored. Any exception along the way is caught and returned as a failed Result, mapped to
 * the web API error type so callers see one error family.
 */
package com.cyridex.feature_auth.domain.impl

import com.cyridex.feature_auth.platform.AuthError
import com.cyridex.feature_auth.platform.AuthProviderType
import com.cyridex.lib_api_web.error.WebApiError
import jwt.EmailExtractor
import auth.AuthCredentials
import provider.AuthProviderFactory
import usecase.SaveProfileEmailUseCase
import usecase.SaveWebApiJwtTokenUseCase

/**
 * This class containing base routines to perform sign in user with
 * multiple platforms: google, apple etc.
 */
internal abstract class BaseSignInWithPlatformUseCaseImpl(
    private val saveProfileEmailUseCase: SaveProfileEmailUseCase,
    private val saveWebApiJwtTokenUseCase: SaveWebApiJwtTokenUseCase,
    private val authProviderFactory: AuthProviderFactory,
) {

    suspend fun authorize(authProviderType: AuthProviderType): Result<Unit> = runCatching {
        authProviderFactory.create(authProviderType)
            .authorize()
            .getOrThrow()
            .also { authCredentials -> saveAuthData(authCredentials) }
    }.fold(
        onSuccess = { Result.success(value = Unit) },
        onFailure = { throwable -> Result.failure(exception = throwable.toWebApiError()) }
    )

    private suspend fun saveAuthData(authCredentials: AuthCredentials) {
        val idToken = authCredentials.idToken
        val email = authCredentials.email
        // A missing nonce becomes an empty string before the exchange, so subclasses always
        // receive a non-null value.
        val nonce = authCredentials.nonce.orEmpty()

        val jwt = requestJwtToken(
            idToken,
            nonce
        )

        // Falls back to the email carried inside the token
        val providerEmail = email ?: EmailExtractor.extract(jwt)

        // If neither the credentials nor the token yield an email, the sign-in fails here and
        // nothing is saved.
        if (providerEmail == null) {
            throw AuthError.NoEmailInAuthResult()
        }

        saveProfileEmailUseCase(email = providerEmail)
        saveWebApiJwtTokenUseCase(jwt = jwt)
    }

    abstract suspend fun requestJwtToken(
        idToken: String,
        nonce: String,
    ): String

    /**
     * Web API errors pass through unchanged, user cancellation maps to its own case, and any other
     * error keeps only its message.
     */
    private fun Throwable.toWebApiError(): WebApiError =
        when (this) {
            is WebApiError -> this

            is AuthError.CancelledByUserError -> WebApiError.CancelledByUser

            else -> {
                val errorMessage = this.message
                WebApiError.OtherError(message = errorMessage)
            }
        }
}
