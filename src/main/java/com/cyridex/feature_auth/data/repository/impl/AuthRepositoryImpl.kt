/*
 * Implements the auth repository as a thin pass-through: each sign-in, sign-up and sign-out call
 * forwards its arguments unchanged to the web API client and returns that client's Result as it
 * is, with no caching, retry or error mapping.
 */
package com.cyridex.feature_auth.data.repository.impl

import repository.AuthRepository
import client.WebApiClient

internal class AuthRepositoryImpl(
    private val webApiClient: WebApiClient,
) : AuthRepository {

    override suspend fun signInWithApple(
        idToken: String,
        nonce: String,
    ): Result<String> {
        return webApiClient.signInWithApple(
            idToken = idToken,
            nonce = nonce,
        )
    }

    /**
     * @return JWT Token response from Auth Server
     */
    override suspend fun signInWithGoogle(
        idToken: String,
        nonce: String,
    ): Result<String> {
        return webApiClient.signInWithGoogle(
            idToken = idToken,
            nonce = nonce,
        )
    }

    /**
     * @return JWT Token response from Auth Server
     */
    override suspend fun getAccessTokenViaEmail(email: String, password: String): Result<String> {
        // The password argument is handed to the client under the parameter name code.
        return webApiClient.access(
            email = email,
            code = password
        )
    }

    override suspend fun signUp(email: String): Result<Unit> {
        return webApiClient.signUp(email = email)
    }

    override suspend fun signOut(): Result<Unit> {
        return webApiClient.signOut()
    }
}
