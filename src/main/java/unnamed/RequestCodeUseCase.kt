package unnamed

import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_api_web.error.WebApiErrorPayload
import usecase.SignUpUseCase

/**
 * Asks the web API to mail a sign-in code to the email; it answers the seconds before another code
 * may be asked: 60 once a code is sent, or the server's own wait when its limit of code requests is
 * reached (the code mailed before stays valid). Any other failure stays a failure.
 */
class RequestCodeUseCase(private val signUpUseCase: SignUpUseCase) {
    suspend fun requestCode(email: String): Result<Int> = signUpUseCase(email).fold(
        onSuccess = { Result.success(60) },
        onFailure = { error ->
            val limit = (error as? WebApiError.CommonWebApiError)?.payload as? WebApiErrorPayload.AuthCodeRequestsLimit
            if (limit != null) Result.success(limit.data.tryIn) else Result.failure(error)
        },
    )
}
