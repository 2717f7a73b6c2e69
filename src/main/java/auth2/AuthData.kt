/*
 * Carries a user ID plus a user name and email, both nullable.
 */
package auth2

data class AuthData(
    val userId: String,
    val userName: String?,
    val email: String?,
)
