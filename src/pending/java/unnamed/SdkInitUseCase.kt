package unnamed

import app.system.ContextProvider
import com.cyridex.lib_api_web.error.WebApiError
import kotlin.coroutines.cancellation.CancellationException

class SdkInitUseCase(
    private val repository: SdkRepository,
    private val initializer: SessionCleaner,
    private val contextHolder: ContextProvider
) : SdkInit {

    override suspend fun initialize(): Result<Unit> {
        val prepared = repository.prepare()
        // When prepare fails, its result is returned as is and neither session data nor
        // credentials are cleared.
        val result = if (prepared.isFailure) {
            prepared
        } else {
            // Any throw from clearing session data or credentials, other than cancellation, becomes
            // a failure result instead of escaping.
            try {
                initializer.clearSessionData()

                with(CredentialProvider.forContext(contextHolder.context)) {
                    clearCredential(ClearCredentialRequest())
                }

                Result.success(Unit)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }

        // Any failure is reported as a WebApiError.
        val error = result.exceptionOrNull() ?: return result
        // A failure that is not a WebApiError becomes OtherError, keeping only its message.
        return Result.failure(error as? WebApiError ?: WebApiError.OtherError(error.message))
    }
}
