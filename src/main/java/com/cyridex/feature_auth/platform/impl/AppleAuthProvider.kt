/*
 * Signs a user in with Apple through Firebase and turns the Firebase result into AuthCredentials.
 * authorize first tries to finish a pending Firebase auth result. Only when there is none, or
 * awaiting it fails, does it start the Apple sign-in flow on the current activity. Every failure
 * is then mapped onto AuthError before it is returned.
 */
package com.cyridex.feature_auth.platform.impl

import android.app.Activity
import timber.log.Timber
import activity.ActivityProvider
import com.cyridex.feature_auth.platform.AuthError
import unnamed.PreferenceKey
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import auth.AuthCredentials
import auth.AuthProvider
import storage.KeyValueStorage

internal class AppleAuthProvider(
    private val dispatcherIo: CoroutineDispatcher,
    private val activityProvider: ActivityProvider,
    private val keyValueStorage: KeyValueStorage,
) : AuthProvider {

    /**
     * A failure while awaiting the pending result is only logged. The code then falls through to a
     * fresh sign-in, so a broken pending result never stops the user from signing in.
     */
    override suspend fun authorize(): Result<AuthCredentials> = runCatching {
        // Sign-in blocks on Tasks.await, so it runs on the IO dispatcher
        withContext(dispatcherIo) {
            (
                runCatching { FirebaseAuth.getInstance().pendingAuthResult?.let { Tasks.await(it) } }
                    .onFailure { Timber.e(it) }
                    .getOrNull()
                    ?: run { signInWithApple(activityProvider.currentActivity() ?: throw AuthError.ActivityDetachedError()) }
            ).let { buildAuthResult(it) }
        }
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = {
            Result.failure(
                when {
                    (it.message ?: "").contains("The web operation was canceled by the user.") -> AuthError.CancelledByUserError()
                    // The cancel-message check runs first, so a matching message wins even over an
                    // AuthError. Existing AuthErrors, such as ActivityDetachedError or those from
                    // buildAuthResult, pass through unchanged, and any other throwable is wrapped
                    // with its message kept.
                    it !is AuthError -> AuthError.OtherError(it.message)
                    else -> it
                }
            )
        }
    )

    /**
     * Blocks its thread until the Firebase sign-in activity finishes. Tasks.await refuses the main
     * thread, which is why authorize calls this on the IO dispatcher.
     */
    private fun signInWithApple(
        activity: Activity,
    ): AuthResult {
        val provider = OAuthProvider
            .newBuilder("apple.com")
            .apply {
                setScopes(listOf("email", "name"))

                // The locale parameter is sent only when a language has been saved, and it is
                // lowercased, so a stored "EN" is sent as "en".
                if (keyValueStorage.contains(PreferenceKey.APP_LANGUAGE)) {
                    val lang = keyValueStorage.getString(PreferenceKey.APP_LANGUAGE)
                        .lowercase()
                    addCustomParameter("locale", lang)
                }
            }.build()

        return Tasks.await(
            FirebaseAuth.getInstance().startActivityForSignInWithProvider(activity, provider)
        )
    }

    private fun buildAuthResult(result: AuthResult): AuthCredentials {
        // A missing OAuth credential and a missing ID token both raise NoUserIdInAuthResult.
        val credential = result.credential as? OAuthCredential ?: throw AuthError.NoUserIdInAuthResult()
        val token = credential.idToken
            ?: throw AuthError.NoUserIdInAuthResult()

        // Email may stay null, while a missing display name becomes an empty string.
        val email = result.user?.email
        val name = result.user?.displayName
            ?: ""
        return AuthCredentials(
            idToken = token,
            email = email,
            name = name,
        )
    }
}
