package service

import com.cyridex.lib_api_web.network.model.request.CreateGenerationRequest
import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationListResponse
import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationResponse
import com.cyridex.lib_api_web.network.model.response.FileUploadResponse
import com.cyridex.lib_api_web.network.model.response.GenerationEvent
import com.cyridex.lib_api_web.network.model.response.ModelsConfigResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import com.cyridex.lib_api_web.network.model.response.ReportResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import unnamed.UserLanguageSettings

/**
 * The web API's calls that the app's start and the creative lab make, answered as Result (a
 * generation's run as its stream of events, one a line) by the shared call adapter. The Result is
 * declared nullable, so that it is passed boxed whether the call suspends or not: a non-null
 * Result, which a suspend function hands back unboxed when it does not suspend, came back from
 * Retrofit boxed when the answer arrived before the call suspended.
 */
interface WebApiService {
    @GET("v1/configurations/models")
    suspend fun getModelsConfiguration(@Query("language") language: String): Result<ModelsConfigResponse>?

    @PUT("v1/users/settings")
    suspend fun updateUserSettings(@Body request: UserLanguageSettings): Result<Unit>?

    @POST("v1/images/generations")
    @Streaming
    suspend fun createGeneration(@Body request: CreateGenerationRequest): Flow<GenerationEvent>

    /** The generations that the user may still start (video generation's credits). */
    @GET("v1/images/generations/limits")
    suspend fun getLimits(): Result<com.cyridex.lib_api_web.network.model.response.GenerationLimitsResponse>?

    @GET("v1/images/generations/{id}")
    suspend fun getGeneration(@Path("id") id: String): Result<CreativeLabGenerationResponse>?

    @GET("v1/images/generations")
    suspend fun getGenerations(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order") order: String,
        @Query("type") type: String?,
        @Query("origin") origin: String?,
    ): Result<CreativeLabGenerationListResponse>?

    @POST("v1/images/generations/{id}/stop")
    suspend fun stopGeneration(@Path("id") id: String): Result<Unit>?

    @DELETE("v1/images/generations/{id}")
    suspend fun deleteGeneration(@Path("id") id: String): Result<Unit>?

    @POST("v1/images/generations/{id}/report")
    suspend fun reportGeneration(@Path("id") id: String, @Body reason: Map<String, String>): Result<Unit>?

    @Multipart
    @POST("v1/files")
    suspend fun uploadFile(@Part file: MultipartBody.Part): Result<FileUploadResponse>?

    /** A report on an item: its id, its kind and the reason, each a form part. */
    @Multipart
    @POST("v1/reports")
    suspend fun report(
        @Part("item_id") itemId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("reason") reason: RequestBody,
    ): Result<ReportResponse>?
}
