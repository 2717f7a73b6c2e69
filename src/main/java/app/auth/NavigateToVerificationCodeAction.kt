/*
 * Auth action that opens code entry for an email, with a wait in seconds.
 */
package app.auth

public data class NavigateToVerificationCodeAction(
    public val email: String,
    public val tryInSeconds: Int,
) : AuthAction()
