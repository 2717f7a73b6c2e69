/*
 * After email code verification, syncs subscriptions under the email method and reloads the
 * profile email.
 */
package com.cyridex.feature_auth.presentation.auth

internal suspend fun AuthViewModel.onVerificationCodeSucceeded() {
    syncSubscriptions("email")
    loadProfileEmail()
}
