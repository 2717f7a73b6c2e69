package app.api

import Mb.b_2
import com.cyridex.lib_open_ai.network.model.GenerateImageRequest
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import com.cyridex.lib_open_ai.network.model.GetCompletionsRequest
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import com.cyridex.lib_open_ai.network.model.UploadImageResult
import com.cyridex.lib_open_ai.network.model.UrlContentResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

interface StorageApi {

    /**
     * The single part carries its own form-data name and filename, so callers build the full
     * MultipartBody.Part.
     */
    @Multipart
    @POST("storage/upload")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
    ): Result<UploadImageResult>

    @GET("storage/{id}")
    suspend fun fetchImage(
        @Path("id") id: String,
    ): Result<GenerateImageResult.Data.Image>

    @GET("urls/{encodedUrl}")
    suspend fun fetchUrlContent(
        @Path("encodedUrl") encodedUrl: String,
    ): b_2<UrlContentResult>

    @Streaming
    @POST("images/gen")
    suspend fun generateImages(
        @Body body: GenerateImageRequest,
    ): b_2<GenerateImageResult>

    @Streaming
    @POST("chats/stream")
    suspend fun streamCompletions(
        @Body body: GetCompletionsRequest,
    ): b_2<GetCompletionsStreamedResult>
}
