package client

import com.cyridex.lib_web_api.network.model.response.IntegrityResponse

/**
 * The web API's sign-in calls as the app makes them; each answers a Result whose failure is a
 * WebApiError.
 */
interface WebApiClient {
    suspend fun signOut(): Result<Unit>

    suspend fun deleteAccount(): Result<Unit>

    suspend fun signInWithApple(idToken: String, nonce: String): Result<String>

    suspend fun accessRefresh(): Result<String>

    suspend fun signInWithGoogle(idToken: String, nonce: String): Result<String>

    suspend fun signUp(email: String): Result<Unit>

    suspend fun access(email: String, code: String): Result<String>

    suspend fun integrity(token: String): Result<IntegrityResponse>
}
