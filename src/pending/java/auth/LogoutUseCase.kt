/*
 * Logs out by calling the repository first, and only if that succeeds clears stored auth data and
 * then the credential state. Cancellation is rethrown out of logout; any other failure becomes a
 * failed Result holding a WebApiError.
 */
package auth

import app.credentials.CredentialHelper
import app.system.ContextProvider
import com.cyridex.lib_web_api.error.WebApiError
import contract.LogoutContract
import data.web.WebApiRepository
import request.WorkParams
import kotlin.coroutines.cancellation.CancellationException

class LogoutUseCase(
    private val authRepository: WebApiRepository,
    private val clearAuthDataUseCase: ClearAuthDataUseCase,
    private val contextProvider: ContextProvider,
) : LogoutContract {

    override suspend fun logout(): Result<Unit> =
        runCatching {
            // A failed call throws here, so stored auth data stays intact when it fails.
            authRepository.fetchConfig().getOrThrow()
            clearAuthDataUseCase.clear()
            CredentialHelper(contextProvider.context).clearCredentialState(
                request = WorkParams()
            )
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { ex ->
            val webApiError = ex as? WebApiError ?: WebApiError.OtherError(ex.message)
            // Throwing inside recoverCatching makes the returned Result a failure holding this
            // error.
            throw webApiError
        }
}
