/*
 * Retrofit interface of suspend POST calls for sign-up, code verification, Google sign-in and
 * sign-out, each returning a Result that wraps the response body or Unit.
 */
package app.auth2

import com.cyridex.lib_web_api.network.model.request.SignInWithGoogleRequest
import com.cyridex.lib_web_api.network.model.request.SignUpRequest
import com.cyridex.lib_web_api.network.model.request.VerifyCodeRequest
import com.cyridex.lib_web_api.network.model.response.SignInWithGoogleResponse
import com.cyridex.lib_web_api.network.model.response.VerifyCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AuthApi {
    @POST("v1/auth/sign-up")
    suspend fun signUp(
        @Body body: SignUpRequest,
    ): Result<Unit>

    @POST("v1/auth/access")
    suspend fun verifyCode(
        @Body body: VerifyCodeRequest,
    ): Result<VerifyCodeResponse>

    @POST("v1/auth/google")
    suspend fun signInWithGoogle(
        @Body body: SignInWithGoogleRequest,
    ): Result<SignInWithGoogleResponse>

    @POST("v1/auth/sign-out")
    suspend fun signOut(): Result<Unit>
}
