/*
 * Declares a Retrofit HTTP interface for a chat backend. It covers one-shot and streamed
 * completions, speech audio, streamed follow-ups and image upload, all as POST calls on suspend
 * functions. Streamed calls return a Flow of chunk results and the others a Result, so both return
 * types need call adapters registered on the Retrofit builder.
 */
package unnamed

import com.cyridex.lib_api_core.network.model.GetCompletionsRequest
import com.cyridex.lib_api_core.network.model.GetCompletionsResult
import com.cyridex.lib_api_core.network.model.GetCompletionsStreamedResult
import com.cyridex.lib_api_core.network.model.GetFollowUpRequest
import com.cyridex.lib_api_core.network.model.TtsRequest
import com.cyridex.lib_api_core.network.model.UploadImageResult
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

interface ChatService {
    @POST("chats/text")
    suspend fun getChatCompletion(@Body request: GetCompletionsRequest): Result<GetCompletionsResult>

    @POST("chats/stream")
    @Streaming
    suspend fun streamChat(@Header("x-operation-id") operationId: String, @Body request: GetCompletionsRequest): Flow<GetCompletionsStreamedResult>

    @POST("audio/speech")
    @Streaming
    suspend fun requestSpeech(@Body request: TtsRequest): Result<ResponseBody?>

    @POST("follow_ups/gen")
    @Streaming
    suspend fun streamFollowUp(@Body request: GetFollowUpRequest): Flow<GetCompletionsStreamedResult>

    @Multipart
    @POST("storage/upload")
    suspend fun uploadImage(@Part image: MultipartBody.Part): Result<UploadImageResult>
}
