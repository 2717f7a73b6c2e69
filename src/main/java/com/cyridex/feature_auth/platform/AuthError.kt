/*
 * Defines the closed set of sign-in failures the providers return: each is a Throwable with a
 * fixed message, except OtherError, which passes its message through.
 */
package com.cyridex.feature_auth.platform

sealed class AuthError(message: String?) : Throwable(message) {
    class ActivityDetachedError : AuthError("Activity detached")
    class CancelledByUserError : AuthError("Cancelled by user")
    class NoUserIdInAuthResult : AuthError("No user id in auth result")
    class NoEmailInAuthResult : AuthError("No email in auth result")
    class OtherError(message: String?) : AuthError(message)
}
