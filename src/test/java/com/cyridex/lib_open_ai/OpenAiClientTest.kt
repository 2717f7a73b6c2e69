/*
 * These tests resolve OpenAiClient from Koin started with the app's FeatureModules and run it
 * against BackendServer. The server starts once per class, while Koin restarts for each test.
 * getCompletionFlow sends the conversation and emits the streamed reply as Message values, and
 * uploadImage returns a Result that fails with a ChatApiError.
 */
package com.cyridex.lib_open_ai

import backend.BackendServer
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.network.error.ChatApiError
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import android.app.Application
import app.di.FeatureModules
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The AI client as the app's module list builds it, against the stand-in server (ChatApp's own
 * start still waits for the model catalogue's ApiClient binding).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenAiClientTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            BackendServer.start()
        }
    }

    @Before
    fun startApp() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /**
     * The getter resolves the client from the current global Koin on each access, so every test
     * uses the graph its own startApp built.
     */
    private val client get() = GlobalContext.get().get<OpenAiClient>()

    @Test
    fun completionStreamsTheAnswerInChunks() = runBlocking {
        val question = Message.UserRequest("chat-1", "Tell me about cats", 1L, null, emptyList(), null, null)

        // The flow may emit other Message types, so only BotAnswer chunks are kept for the
        // assertions.
        val answers = client.getCompletionFlow(200, listOf(question), "gpt-4o-mini", true, false, "Be brief", null, "user")
            .toList().filterIsInstance<Message.BotAnswer>()

        assertTrue(answers.size > 2)
        assertTrue(answers.joinToString("") { it.text }.contains("Tell me about cats"))
        assertTrue(answers.last().finished)
        // Every answer chunk carries the chat id of the request, here chat-1.
        assertEquals(setOf("chat-1"), answers.map { it.chatId }.toSet())
        val sent = BackendServer.RECEIVED.last { it.path == "chats/stream" }
        // The instruction "Be brief" is sent as a system message placed ahead of the user
        // question.
        assertEquals("system", sent.json().getAsJsonArray("messages")[0].asJsonObject.get("role").asString)
    }

    @Test
    fun uploadOfNoImageFailsAsChatApiError() = runBlocking {
        // The temp file has a .jpg name but holds plain text, so the server refuses it.
        val file = java.io.File.createTempFile("note", ".jpg").apply { writeText("no image") }

        val result = client.uploadImage(android.net.Uri.fromFile(file))

        // The server's 400 reaches the caller as ChatApiError.OtherError carrying that code,
        // inside a failed Result rather than as a thrown error.
        assertEquals(400, (result.exceptionOrNull() as ChatApiError.OtherError).code)
    }
}
