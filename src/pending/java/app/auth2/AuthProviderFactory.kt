/*
 * Bundles the Google provider with a WebAuthProvider held as appleAuthProvider.
 */
package app.auth2

class AuthProviderFactory(
    val googleAuthProvider: GoogleAuthProvider,
    val appleAuthProvider: WebAuthProvider,
)
