/*
 * Signs a user in with Google through Credential Manager and maps the returned credential to
 * AuthCredentials. authorize builds a sign-in-with-Google request from the environment's OAuth
 * client id and shows it on the current activity. parseCredential then accepts only a Google ID
 * token credential. Cancellation becomes CancelledByUserError, and every other failure that is not
 * already an AuthError becomes OtherError.
 */
package com.cyridex.feature_auth.platform.impl

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.cyridex.feature_auth.platform.AuthError
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import activity.ActivityProvider
import app.env.EnvironmentProvider
import auth.AuthCredentials
import auth.AuthProvider

internal class GoogleAuthProvider(
    private val webApiEnvProvider: EnvironmentProvider,
    private val activityProvider: ActivityProvider,
) : AuthProvider {

    override suspend fun authorize(): Result<AuthCredentials> = runCatching {
        val googleIdOption = GetSignInWithGoogleOption.Builder(webApiEnvProvider.getEnvironment().googleOauthClientId)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // A missing activity throws a plain Exception, not ActivityDetachedError, so callers
        // receive OtherError("Activity detached").
        val activity = activityProvider.currentActivity()
            ?: throw Exception("Activity detached")

        val credentialManager = CredentialManager.create(activity)
        // This call suspends while the system sign-in UI is shown. If the user dismisses that UI,
        // it throws GetCredentialCancellationException, which the fold below maps to
        // CancelledByUserError.
        val result = credentialManager.getCredential(
            context = activity,
            request = request,
        )

        parseCredential(result)
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = {
            Result.failure(
                when (it) {
                    is GetCredentialCancellationException -> AuthError.CancelledByUserError()
                    !is AuthError -> AuthError.OtherError(it.message)
                    else -> it
                }
            )
        }
    )

    private fun parseCredential(result: GetCredentialResponse): AuthCredentials {
        val credential = result.credential
        // Only a CustomCredential whose type is the Google ID token type is accepted. Any other
        // credential throws the exception below, which reaches callers as OtherError.
        return if (credential is CustomCredential &&
            credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        ) {
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
            // The credential's id is used as the email, and the display name may be null.
            AuthCredentials(
                idToken = googleIdTokenCredential.idToken,
                email = googleIdTokenCredential.id,
                name = googleIdTokenCredential.displayName,
            )
        } else {
            throw Exception("Unknown error: credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL or credential is not CustomCredential")
        }
    }
}
