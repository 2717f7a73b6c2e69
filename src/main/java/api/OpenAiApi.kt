package api

import com.cyridex.lib_open_ai.network.model.GenerateImageRequest
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import com.cyridex.lib_open_ai.network.model.GetCompletionsRequest
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import com.cyridex.lib_open_ai.network.model.TtsRequest
import com.cyridex.lib_open_ai.network.model.UploadImageResult
import com.cyridex.lib_open_ai.network.model.UrlContentResult
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

/** The AI backend's endpoints as OpenAiClientImpl calls them; streamed answers come one JSON object a line. */
internal interface OpenAiApi {
    @GET("storage/{id}")
    suspend fun getImage(@Path("id") id: String): Result<GenerateImageResult.Data.Image>

    @POST("images/gen")
    @Streaming
    suspend fun generateImage(@Body request: GenerateImageRequest): Flow<GenerateImageResult>

    @GET("urls/{url}")
    @Streaming
    suspend fun getSiteContent(@Path("url") encodedUrl: String): Flow<UrlContentResult>

    @POST("chats/stream")
    @Streaming
    suspend fun getCompletions(
        @Header("x-operation-id") operationId: String,
        @Body request: GetCompletionsRequest,
    ): Flow<GetCompletionsStreamedResult>

    @POST("audio/speech")
    @Streaming
    suspend fun tts(@Body request: TtsRequest): Result<ResponseBody>

    @Multipart
    @POST("storage/upload")
    suspend fun uploadImage(@Part file: MultipartBody.Part): Result<UploadImageResult>
}
