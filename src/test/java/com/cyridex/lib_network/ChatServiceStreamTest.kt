/*
 * These tests call ChatService through RetrofitFactory, using the Gson converter, the Flow
 * converter and the Result/Flow call adapter, against BackendServer, which is started once for the
 * class. Gson is lenient, writes enums in lower case and maps camelCase fields to snake_case, so
 * maxTokens is sent as max_tokens. streamChat yields a Flow of chunks that the test collects with
 * toList. uploadImage returns a Result whose failure holds an HttpException instead of a thrown
 * error. BackendServer records every request in RECEIVED, which the assertions inspect.
 */
package com.cyridex.lib_network

import backend.BackendServer
import com.cyridex.lib_api_core.network.model.GetCompletionsRequest
import com.cyridex.lib_api_core.network.model.Message
import com.cyridex.lib_api_core.network.model.Role
import com.cyridex.lib_network.network.converter.FlowConverterFactory
import com.cyridex.lib_network.network.exception.HttpException
import com.cyridex.lib_platform.parsers.impl.EnumToLowerCaseJsonConverter
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ChatService
import unnamed.ResultAndFlowCallAdapterFactory
import unnamed.RetrofitFactory

/** The AI backend's chat API through the app's Retrofit set-up, against the stand-in server. */
class ChatServiceStreamTest {
    companion object {
        private lateinit var service: ChatService

        @BeforeClass
        @JvmStatic
        fun start() {
            BackendServer.start()
            val gson = GsonBuilder()
                .setStrictness(Strictness.LENIENT)
                .registerTypeHierarchyAdapter(Enum::class.java, EnumToLowerCaseJsonConverter())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // Requests built on this base URL show up in BackendServer.RECEIVED, which is what the
            // assertions read.
            service = RetrofitFactory(GsonConverterFactory.create(gson), FlowConverterFactory, ResultAndFlowCallAdapterFactory())
                .createRetrofit("https://api.service.example", OkHttpClient(), null)
                .create(ChatService::class.java)
        }
    }

    @Test
    fun answerStreamsInChunksForTheOperationId() = runBlocking {
        val request = GetCompletionsRequest(
            model = "gpt-4o-mini",
            messages = listOf(Message(Role.USER, "Tell me about cats")),
            maxTokens = 200,
            functionImageGen = false,
            functionWebSearch = false,
            functionImageEdit = false,
            imageEngine = null,
            source = null,
            chatId = "chat-1",
        )

        // The operation id is passed apart from the body; it goes out as the x-operation-id header
        // and comes back as the id of every chunk.
        val chunks = service.streamChat("op-42", request).toList()

        assertTrue(chunks.size > 2)
        // Deltas with null content count as empty, and the joined text echoes the prompt.
        assertTrue(chunks.joinToString("") { it.choices.first().delta.content.orEmpty() }.contains("Tell me about cats"))
        // Only the final chunk is expected to carry the finish reason "stop".
        assertEquals("stop", chunks.last().choices.first().finishReason)
        assertEquals(setOf("op-42"), chunks.map { it.id }.toSet())
        // RECEIVED accumulates across tests, so the last chats/stream request is the one this test
        // made.
        val sent = BackendServer.RECEIVED.last { it.path == "chats/stream" }
        assertEquals("op-42", sent.header("x-operation-id"))
        // The body's key is max_tokens because of the underscore naming policy, and it holds the
        // 200 passed as maxTokens.
        assertEquals(200, sent.json().get("max_tokens").asInt)
    }

    @Test
    fun serverErrorComesBackAsAFailedResult() = runBlocking {
        // The stand-in's storage/upload takes only PNG or JPEG images, so it answers 400.
        val part = MultipartBody.Part.createFormData("file", "a.jpg", okhttp3.RequestBody.create(null, ByteArray(1)))

        // The part is one byte named a.jpg with no media type; the 400 answer comes back as a
        // failed Result holding HttpException.ClientError.
        val result = service.uploadImage(part)

        assertEquals(400, (result.exceptionOrNull() as HttpException.ClientError).statusCode)
    }
}
