/*
 * Declares the Retrofit endpoints, relative to the base URL, for uploading and fetching stored
 * images, fetching URL content, generating images, streaming chat completions and text-to-speech.
 */
package app.api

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
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

internal interface StorageApi {

    /**
     * The image travels as one multipart part, so the caller builds the MultipartBody.Part with
     * its own form name and media type.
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

    /**
     * Retrofit URL-encodes this value before substituting it into the path, because the annotation
     * does not set encoded = true.
     */
    @GET("urls/{encodedUrl}")
    suspend fun fetchUrlContent(
        @Path("encodedUrl") encodedUrl: String,
    ): Flow<UrlContentResult>

    @Streaming
    @POST("images/gen")
    suspend fun generateImages(
        @Body body: GenerateImageRequest,
    ): Flow<GenerateImageResult>

    @Streaming
    @POST("chats/stream")
    suspend fun streamCompletions(
        @Body body: GetCompletionsRequest,
    ): Flow<GetCompletionsStreamedResult>

    /**
     * The raw ResponseBody is returned unconverted, and whoever reads the audio bytes must close
     * it to release the connection.
     */
    @Streaming
    @POST("audio/speech")
    suspend fun tts(
        @Body body: TtsRequest,
    ): Result<ResponseBody>
}
