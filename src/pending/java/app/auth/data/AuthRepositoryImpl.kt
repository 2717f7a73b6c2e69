/*
 * Wraps each WebApi auth call for the domain layer. Each method builds a request object, calls the
 * API, reduces a token response to its access token string and passes any failure through
 * mapToDomainErrorIfCommonWebApiError. Every method except verifyIntegrity then reports a failure
 * to analytics under a fixed endpoint label and returns the same Result unchanged.
 */
package app.auth.data

import app.auth.analytics.WebApiAnalytics
import app.auth.domain.AuthRepository
import app.auth.error.mapToDomainErrorIfCommonWebApiError
import com.cyridex.lib_web_api.error.WebApiError.CommonWebApiError
import com.cyridex.lib_web_api.network.WebApi
import com.cyridex.lib_web_api.network.model.request.IntegrityRequest
import com.cyridex.lib_web_api.network.model.request.SignInWithAppleRequest
import com.cyridex.lib_web_api.network.model.request.SignInWithGoogleRequest
import com.cyridex.lib_web_api.network.model.request.SignUpRequest
import com.cyridex.lib_web_api.network.model.request.VerifyCodeRequest

internal class AuthRepositoryImpl(
    private val webApi: WebApi,
    private val analytics: WebApiAnalytics,
) : AuthRepository {

    /**
     * Yields the access token on success. Tracking runs after the mapping, so errorCode is the
     * httpCode only while the mapped throwable is still a CommonWebApiError, and null otherwise.
     * The message falls back to the class name when the throwable has none.
     */
    override suspend fun verifyCode(email: String, code: String): Result<String> {
        // mapCatching turns an exception raised while reading accessToken into a failure, which
        // then goes through the same mapping and tracking.
        return webApi
            .verifyCode(request = VerifyCodeRequest(email, code))
            .mapCatching { it.accessToken }
            .mapToDomainErrorIfCommonWebApiError()
            .onFailure { throwable ->
                analytics.trackError(
                    errorCode = (throwable as? CommonWebApiError)?.httpCode,
                    method = "v1/auth/access",
                    message = throwable.message ?: throwable.javaClass.name,
                )
            }
    }

    /**
     * A failure here is mapped but returned without an analytics call, and a success carries Unit.
     */
    override suspend fun verifyIntegrity(integrityToken: String): Result<Unit> {
        return webApi
            .verifyIntegrity(request = IntegrityRequest(integrityToken))
            .mapToDomainErrorIfCommonWebApiError()
    }

    /**
     * Same pipeline as verifyCode, tracked under "v1/auth/apple", with serverAuthCode and idToken
     * passed into the request as given.
     */
    override suspend fun signInWithApple(serverAuthCode: String, idToken: String): Result<String> {
        return webApi
            .signInWithApple(request = SignInWithAppleRequest(serverAuthCode, idToken))
            .mapCatching { it.accessToken }
            .mapToDomainErrorIfCommonWebApiError()
            .onFailure { throwable ->
                analytics.trackError(
                    errorCode = (throwable as? CommonWebApiError)?.httpCode,
                    method = "v1/auth/apple",
                    message = throwable.message ?: throwable.javaClass.name,
                )
            }
    }

    /**
     * Mirrors signInWithApple, using SignInWithGoogleRequest and the label "v1/auth/google".
     */
    override suspend fun signInWithGoogle(serverAuthCode: String, idToken: String): Result<String> {
        return webApi
            .signInWithGoogle(request = SignInWithGoogleRequest(serverAuthCode, idToken))
            .mapCatching { it.accessToken }
            .mapToDomainErrorIfCommonWebApiError()
            .onFailure { throwable ->
                analytics.trackError(
                    errorCode = (throwable as? CommonWebApiError)?.httpCode,
                    method = "v1/auth/google",
                    message = throwable.message ?: throwable.javaClass.name,
                )
            }
    }

    /**
     * Success carries only Unit, so a failure is the only informative outcome, and it is tracked
     * under "v1/auth/sign-out".
     */
    override suspend fun signOut(): Result<Unit> {
        return webApi
            .signOut()
            .mapToDomainErrorIfCommonWebApiError()
            .onFailure { throwable ->
                analytics.trackError(
                    errorCode = (throwable as? CommonWebApiError)?.httpCode,
                    method = "v1/auth/sign-out",
                    message = throwable.message ?: throwable.javaClass.name,
                )
            }
    }

    /**
     * Sends email and deviceHash together in one SignUpRequest. Success yields Unit rather than a
     * token, and a failure is tracked under "v1/auth/sign-up".
     */
    override suspend fun signUp(email: String, deviceHash: String): Result<Unit> {
        return webApi
            .signUp(request = SignUpRequest(email, deviceHash))
            .mapToDomainErrorIfCommonWebApiError()
            .onFailure { throwable ->
                analytics.trackError(
                    errorCode = (throwable as? CommonWebApiError)?.httpCode,
                    method = "v1/auth/sign-up",
                    message = throwable.message ?: throwable.javaClass.name,
                )
            }
    }
}
