/*
 * Signs in with a Google ID token through the Credential Manager, using the server client id from
 * the environment and the activity held by ChatCache. signIn builds the request, shows the
 * credential UI on that activity, and parseCredential turns the response into AuthData. Any throw
 * along the way is mapped to one of the auth exception types.
 */
package app.auth2

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import app.env.EnvironmentProvider
import app.system.ChatCache
import auth2.AuthCancelledException
import auth2.AuthData
import auth2.AuthException
import auth2.AuthProvider
import auth2.AuthUnknownException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

class GoogleAuthProvider(
    private val webApiEnvProvider: EnvironmentProvider,
    private val activityProvider: ChatCache,
) : AuthProvider {

    private fun parseCredential(response: GetCredentialResponse): AuthData {
        val credential = response.credential
        // Any other credential kind throws here and reaches the caller as an AuthException
        // carrying this message.
        if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            throw java.lang.Exception("Unknown error: credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL or credential is not CustomCredential")
        }

        val data = credential.data
        // The token's id fills both email and userId.
        return GoogleIdTokenCredential.createFrom(data).let { googleCredential ->
            AuthData(
                authToken = googleCredential.idToken,
                email = googleCredential.id,
                userId = googleCredential.id,
            )
        }
    }

    /**
     * Success passes through unchanged; a user cancel becomes AuthCancelledException, an
     * AuthUnknownException is kept, and everything else is wrapped with its message.
     */
    override suspend fun signIn(): Result<AuthData> = kotlin.runCatching {
        val googleIdOption = nc.b_2(
            webApiEnvProvider.getEnvironment().serverClientId,
        )

        val request = GetCredentialRequest(listOf(googleIdOption))
        // With no held activity, sign-in fails as an AuthException with the message Activity
        // detached.
        val activity = activityProvider.activityHolder.activityReference?.get() ?: throw Exception("Activity detached")
        CredentialManager.create(activity).getCredential(
            context = activity,
            request = request,
        ).let { result ->
            parseCredential(response = result)
        }
    }.let { result ->
        result.exceptionOrNull()?.let { throwable ->
            Result.failure(
                when (throwable) {
                    is GetCredentialCancellationException -> AuthCancelledException()
                    is AuthUnknownException -> throwable
                    else -> AuthException(throwable.message)
                }
            )
        } ?: result
    }
}
