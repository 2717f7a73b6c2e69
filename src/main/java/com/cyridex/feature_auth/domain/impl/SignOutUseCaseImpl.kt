/*
 * Signs out on the server first, then wipes stored auth data and the Credential Manager's saved
 * credential state. The outcome is returned as Result<Unit>, with errors normalised in the fold.
 */
package com.cyridex.feature_auth.domain.impl

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.cyridex.lib_api_web.error.WebApiError
import app.system.ContextProvider
import kotlin.coroutines.cancellation.CancellationException
import repository.AuthRepository
import usecase.ClearAuthDataUseCase
import usecase.SignOutUseCase

internal class SignOutUseCaseImpl(
    private val authRepository: AuthRepository,
    private val clearAuthDataUseCase: ClearAuthDataUseCase,
    private val contextProvider: ContextProvider,
) : SignOutUseCase {
    /**
     * mapCatching runs the local clean-up only when the repository sign-out succeeded, and any
     * exception thrown there becomes a failed Result handled below.
     */
    override suspend fun invoke(): Result<Unit> = authRepository.signOut().mapCatching {
        clearAuthDataUseCase()
        with(CredentialManager.create(contextProvider.context)) {
            val request = ClearCredentialStateRequest()
            clearCredentialState(request)
        }
    }.fold(
        onSuccess = { Result.success(Unit) },
        // Any failure other than cancellation is reported as a WebApiError
        onFailure = {
            if (it is CancellationException) throw it
            Result.failure(
                it as? WebApiError
                    ?: WebApiError.OtherError(
                        message = it.message,
                    ),
            )
        },
    )
}
