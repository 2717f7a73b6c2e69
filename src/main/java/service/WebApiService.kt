package service

import com.cyridex.lib_api_web.network.model.response.ModelsConfigResponse
import com.cyridex.lib_api_web.network.model.response.ReportResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import unnamed.UserLanguageSettings

/**
 * The web API's calls that the app's start makes, answered as Result by the shared call adapter.
 */
interface WebApiService {
    @GET("v1/configurations/models")
    suspend fun getModelsConfiguration(@Query("language") language: String): Result<ModelsConfigResponse>

    @PUT("v1/users/settings")
    suspend fun updateUserSettings(@Body request: UserLanguageSettings): Result<Unit>

    /** A report on an item: its id, its kind and the reason, each a form part. */
    @Multipart
    @POST("v1/reports")
    suspend fun report(
        @Part("item_id") itemId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("reason") reason: RequestBody,
    ): Result<ReportResponse>
}
