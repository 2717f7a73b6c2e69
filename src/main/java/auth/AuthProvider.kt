package auth

/** A platform's sign-in (Google, Apple): the credentials that its account hands over. */
interface AuthProvider {
    suspend fun authorize(): Result<AuthCredentials>
}

/** idToken is the platform's identity token; the web API trades it (with the nonce) for its JWT. */
data class AuthCredentials(
    val idToken: String,
    val email: String?,
    val name: String?,
    val nonce: String? = null,
)
