package repository

/** Sign-in on the web API: the calls answer the access token (JWT) or just success. */
interface AuthRepository {
    suspend fun signInWithApple(idToken: String, nonce: String): Result<String>

    suspend fun signInWithGoogle(idToken: String, nonce: String): Result<String>

    suspend fun getAccessTokenViaEmail(email: String, password: String): Result<String>

    suspend fun signUp(email: String): Result<Unit>

    suspend fun signOut(): Result<Unit>
}
