/*
 * Stand-in for the sign-in service (Firebase auth / Credential Manager, not served here): nobody is
 * signed in, so every job that needs an account stops at its login sheet.
 */
package unnamed

class AuthStateProvider {
    suspend fun isAuthorized(): Boolean = false
}
