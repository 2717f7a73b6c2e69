package app.network.auth

import com.cyridex.lib_web_api.network.model.request.IntegrityRequest
import com.cyridex.lib_web_api.network.model.request.SignInWithAppleRequest
import com.cyridex.lib_web_api.network.model.request.SignInWithGoogleRequest
import com.cyridex.lib_web_api.network.model.request.SignUpRequest
import com.cyridex.lib_web_api.network.model.request.VerifyCodeRequest
import com.cyridex.lib_web_api.network.model.response.IntegrityResponse
import com.cyridex.lib_web_api.network.model.response.RefreshTokenResponse
import com.cyridex.lib_web_api.network.model.response.SignInWithAppleResponse
import com.cyridex.lib_web_api.network.model.response.SignInWithGoogleResponse
import com.cyridex.lib_web_api.network.model.response.VerifyCodeResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

/**
 * Each endpoint returns Result instead of throwing, so Retrofit needs a call adapter that produces
 * Result types. The sign-in calls' Result is declared nullable, so that it comes back boxed whether
 * the call suspends or not (as `service.WebApiService` says).
 */
internal interface WebApi {

    @POST("v1/integrity/android")
    suspend fun checkIntegrity(
        @Body body: IntegrityRequest,
    ): Result<IntegrityResponse>

    /**
     * Sign-up returns no payload; callers only learn success or failure.
     */
    @POST("v1/auth/sign-up")
    suspend fun signUp(
        @Body body: SignUpRequest,
    ): Result<Unit>?

    @POST("v1/auth/access")
    suspend fun verifyCode(
        @Body body: VerifyCodeRequest,
    ): Result<VerifyCodeResponse>?

    /**
     * Sign-out sends no request body.
     */
    @POST("v1/auth/sign-out")
    suspend fun signOut(): Result<Unit>?

    /** Deletes the signed-in account (the request's access token names it). */
    @DELETE("v1/auth/account")
    suspend fun deleteAccount(): Result<Unit>?

    /**
     * The refresh token travels as the request's cookie.
     */
    @POST("v1/auth/access/refresh")
    suspend fun accessRefresh(): Result<RefreshTokenResponse>

    @POST("v1/auth/google")
    suspend fun signInWithGoogle(
        @Body body: SignInWithGoogleRequest,
    ): Result<SignInWithGoogleResponse>

    @POST("v1/auth/apple")
    suspend fun signInWithApple(
        @Body body: SignInWithAppleRequest,
    ): Result<SignInWithAppleResponse>
}
