/*
 * Runs each auth operation through the same Result pipeline: build the request, call WebApi, pull
 * out accessToken where a token is returned, swap a failure for the WebApiError that
 * WebApiErrorMapper derives, and report the failure to analytics. The class keeps no mutable
 * state; its only state is the two injected dependencies. The mapping step always runs before
 * onFailure, so analytics receives the mapped error and the cast to CommonWebApiError can yield an
 * HTTP code. If the mapper returns null, the original failure passes through unchanged.
 */
package com.cyridex.lib_web_api.client.impl

import client.WebApiClient
import app.network.auth.WebApi
import unnamed.WebApiErrorMapper

import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_web_api.network.model.request.IntegrityRequest
import com.cyridex.lib_web_api.network.model.request.SignInWithAppleRequest
import com.cyridex.lib_web_api.network.model.request.SignInWithGoogleRequest
import com.cyridex.lib_web_api.network.model.request.SignUpRequest
import com.cyridex.lib_web_api.network.model.request.VerifyCodeRequest
import com.cyridex.lib_web_api.network.model.response.IntegrityResponse

import analytics.Analytics

/**
 * Each method reports its failure under its own path string, so the analytics entries can be told
 * apart by endpoint.
 */
internal class WebApiClientImpl(
    private val webApi: WebApi,
    private val analytics: Analytics,
) : WebApiClient {

    /**
     * The HTTP code is sent only when the mapped error is a CommonWebApiError; any other failure
     * is tracked with a null code. When the error has no message, its class name is sent instead.
     */
    override suspend fun signOut(): Result<Unit> {
        return webApi.signOut()!!
            // A failure is replaced by its WebApiError when one can be derived
            .let { result -> result.exceptionOrNull()?.let(WebApiErrorMapper::toWebApiError)?.let { Result.failure<Unit>(it) } ?: result }
            .onFailure { error ->
                analytics.trackError(
                    "v1/auth/sign-out",
                    (error as? WebApiError.CommonWebApiError)?.httpCode,
                    error.message ?: error.javaClass.name,
                )
            }
    }

    /**
     * Uses the same mapping and tracking as signOut, reported under "v1/auth/account"; success
     * carries Unit.
     */
    override suspend fun deleteAccount(): Result<Unit> {
        return webApi.deleteAccount()!!
            .let { result -> result.exceptionOrNull()?.let(WebApiErrorMapper::toWebApiError)?.let { Result.failure<Unit>(it) } ?: result }
            .onFailure { error ->
                analytics.trackError(
                    "v1/auth/account",
                    (error as? WebApiError.CommonWebApiError)?.httpCode,
                    error.message ?: error.javaClass.name,
                )
            }
    }

    /**
     * The Apple id token is sent as idToken; the request has no nonce. mapCatching means a failure while reading
     * accessToken still ends up as a failed Result and goes through the same WebApiError mapping
     * and tracking.
     */
    override suspend fun signInWithApple(idToken: String, nonce: String): Result<String> {
        // The name field is always sent empty here and the nonce parameter is never read.
        return SignInWithAppleRequest(idToken = idToken, name = "")
            .let { webApi.signInWithApple(it) }
            .mapCatching { it.accessToken }
            .let { result -> result.exceptionOrNull()?.let(WebApiErrorMapper::toWebApiError)?.let { Result.failure<String>(it) } ?: result }
            .onFailure { error ->
                analytics.trackError(
                    "v1/auth/apple",
                    (error as? WebApiError.CommonWebApiError)?.httpCode,
                    error.message ?: error.javaClass.name,
                )
            }
    }

    /**
     * Takes no arguments, so whatever the refresh call sends is built inside webApi. mapCatching
     * keeps a failure while reading accessToken inside the Result, so it still gets mapped and
     * tracked.
     */
    override suspend fun accessRefresh(): Result<String> {
        return webApi.accessRefresh()
            .mapCatching { it.accessToken }
            .let { result -> result.exceptionOrNull()?.let(WebApiErrorMapper::toWebApiError)?.let { Result.failure<String>(it) } ?: result }
            .onFailure { error ->
                analytics.trackError(
                    "v1/auth/access/refresh",
                    (error as? WebApiError.CommonWebApiError)?.httpCode,
                    error.message ?: error.javaClass.name,
                )
            }
    }

    /**
     * Mirrors signInWithApple with the Google request type: the name is sent empty, nonce is
     * unused, and only accessToken is returned.
     */
    override suspend fun signInWithGoogle(idToken: String, nonce: String): Result<String> {
        return SignInWithGoogleRequest(idToken = idToken, name = "")
            .let { webApi.signInWithGoogle(it) }
            .mapCatching { it.accessToken }
            .let { result -> result.exceptionOrNull()?.let(WebApiErrorMapper::toWebApiError)?.let { Result.failure<String>(it) } ?: result }
            .onFailure { error ->
                analytics.trackError(
                    "v1/auth/google",
                    (error as? WebApiError.CommonWebApiError)?.httpCode,
                    error.message ?: error.javaClass.name,
                )
            }
    }

    override suspend fun signUp(email: String): Result<Unit> {
        // lang is the default JVM locale's language code, for example "en" when the device locale
        // is English (US), so it can differ from one device to the next.
        return SignUpRequest(email = email, lang = java.util.Locale.getDefault().language)
            .let { webApi.signUp(it)!! }
            .let { result -> result.exceptionOrNull()?.let(WebApiErrorMapper::toWebApiError)?.let { Result.failure<Unit>(it) } ?: result }
            .onFailure { error ->
                analytics.trackError(
                    "v1/auth/sign-up",
                    (error as? WebApiError.CommonWebApiError)?.httpCode,
                    error.message ?: error.javaClass.name,
                )
            }
    }

    /**
     * On success the caller gets only the accessToken from the verify-code response, and a failure
     * is tracked under "v1/auth/access".
     */
    override suspend fun access(email: String, code: String): Result<String> {
        return VerifyCodeRequest(email = email, code = code)
            .let { webApi.verifyCode(it)!! }
            .mapCatching { it.accessToken }
            .let { result -> result.exceptionOrNull()?.let(WebApiErrorMapper::toWebApiError)?.let { Result.failure<String>(it) } ?: result }
            .onFailure { error ->
                analytics.trackError(
                    "v1/auth/access",
                    (error as? WebApiError.CommonWebApiError)?.httpCode,
                    error.message ?: error.javaClass.name,
                )
            }
    }

    /**
     * Returns the whole IntegrityResponse instead of a token. Failures are mapped to WebApiError
     * like the other calls, but they are not reported to analytics.
     */
    override suspend fun integrity(token: String): Result<IntegrityResponse> {
        return IntegrityRequest(token = token)
            .let { webApi.checkIntegrity(it) }
            .let { result -> result.exceptionOrNull()?.let(WebApiErrorMapper::toWebApiError)?.let { Result.failure<IntegrityResponse>(it) } ?: result }
    }
}
