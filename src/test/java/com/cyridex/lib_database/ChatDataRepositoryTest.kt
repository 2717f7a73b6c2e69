/*
 * These tests run ChatDataRepository, resolved from Koin started with the app's FeatureModules,
 * against its Room database under Robolectric. saveMessage stores user requests and the first
 * chunk of a bot answer. appendBotAnswer adds later chunks to the saved answer with the same id.
 * getMessages, getChatInfo and getAllChatInfo read the results back per chat or for all chats.
 * Koin is started before and stopped after each test, so every test resolves its own repository.
 */
package com.cyridex.lib_database

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.di.FeatureModules
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat data as the app's Koin modules build it, stored in the Room database chat-database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatDataRepositoryTest {
    private lateinit var repository: ChatDataRepository
    /**
     * The getter re-reads the application on each use, because Robolectric supplies a new one for
     * every test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        repository = startKoin { androidContext(app); modules(FeatureModules.modules) }.koin.get()
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Only chat id, text and timestamp vary; the list argument is empty and the other optional
     * arguments are null.
     */
    private fun request(chatId: String, text: String, timestamp: Long) =
        Message.UserRequest(chatId, text, timestamp, null, emptyList(), null, null)

    /**
     * finishReason is "stop" only for a finished chunk and empty otherwise, and remoteTimestamp
     * simply mirrors timestamp.
     */
    private fun answer(id: String, chatId: String, text: String, timestamp: Long, finished: Boolean) = Message.BotAnswer(
        id = id, chatId = chatId, timestamp = timestamp, text = text, remoteTimestamp = timestamp,
        reasoningText = "", finished = finished, finishReason = if (finished) "stop" else "",
        webSources = emptySet(), codeInterpreter = null,
    )

    @Test
    fun streamedAnswerIsStoredChunkByChunkAndReadBackInOrder() = runBlocking {
        repository.saveMessage(request("chat-1", "What is Kotlin?", 1_000))
        repository.saveMessage(answer("op-1", "chat-1", "Kotlin is", 2_000, finished = false))
        // This chunk shares the id op-1 with the saved one, so its text is appended: "Kotlin is" +
        // " a language." reads back as "Kotlin is a language.", and the stored answer becomes
        // finished.
        repository.appendBotAnswer(answer("op-1", "chat-1", " a language.", 2_000, finished = true))
        // A chunk of an answer that was never saved is dropped.
        repository.appendBotAnswer(answer("op-unknown", "chat-1", "lost", 3_000, finished = true))

        val messages = repository.getMessages("chat-1")
        assertEquals(listOf("What is Kotlin?", "Kotlin is a language."), messages.map { it.text })
        assertTrue((messages[1] as Message.BotAnswer).finished)
        // No name was saved for chat-1, yet its chat name equals the first request's text.
        assertEquals("What is Kotlin?", repository.getChatInfo("chat-1")?.chatName)
        // The data lives in a file named chat-database on disk, not only in memory.
        assertTrue(app.getDatabasePath("chat-database").exists())
    }

    @Test
    fun deletingAChatLeavesTheOthers() = runBlocking {
        repository.saveMessage(request("chat-1", "first", 1_000))
        repository.saveMessage(request("chat-2", "second", 2_000))
        repository.saveChatName("chat-2", "Named")

        repository.deleteChat("chat-1")

        assertEquals(emptyList<Message>(), repository.getMessages("chat-1"))
        // Only chat-2 remains after the delete, listed under the name given by saveChatName rather
        // than its request text.
        assertEquals(listOf("Named"), repository.getAllChatInfo().map { it.chatName })
    }
}
