/*
 * Stand-in for Firebase Authentication (not served by any registry), through which the app signs
 * in with Apple: the members that AppleAuthProvider calls. No Apple account is signed in on the
 * device unless a test's own call puts one there (ACCOUNT, an email): the provider sign-in then
 * answers that account's identity token (an unsigned JWT naming the email, which the stand-in web
 * API accepts), else it fails. No sign-in is ever pending.
 */
package com.google.firebase.auth

import android.app.Activity
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    val pendingAuthResult: Task<AuthResult>? = null

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val email = ACCOUNT ?: return Tasks.forException(Exception("No ${provider.providerId} account on this device"))
        val claims = """{"iss":"${provider.providerId}","email":"$email"}"""
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val idToken = Base64.encodeToString("""{"alg":"none"}""".toByteArray(), flags) + "." +
            Base64.encodeToString(claims.toByteArray(), flags) + "."
        return Tasks.forResult(AuthResult(OAuthCredential(idToken), FirebaseUser(email, email.substringBefore('@'))))
    }

    companion object {
        /** The Apple account signed in on the device, or null. */
        @Volatile
        @JvmField
        var ACCOUNT: String? = null

        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class OAuthProvider private constructor(val providerId: String) {
    class Builder internal constructor(private val providerId: String) {
        fun setScopes(scopes: List<String>) = this

        fun addCustomParameter(key: String, value: String) = this

        fun build() = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

open class AuthCredential

class OAuthCredential(val idToken: String?) : AuthCredential()

class FirebaseUser(val email: String?, val displayName: String?)

class AuthResult(val credential: AuthCredential?, val user: FirebaseUser?)
