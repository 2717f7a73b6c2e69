/*
 * Runs ChatForegroundService under Robolectric, with Koin holding only a JsonParser and
 * chatServiceModule. The built service instance is bound to its component, so ChatServiceClient's
 * binding reaches that same instance. Each test feeds answer pieces through an unlimited Channel
 * that serves as the client's answer flow, then idles the main looper so the coroutines launched
 * on Dispatchers.Main run. The checks read the shadowed service and application: the
 * EXTRA_START_FOREGROUND flag of the start intent, the ongoing and ready notifications and the
 * links behind them, whether the service stopped itself, and whether any binding is left.
 */
package com.cyridex.feature_chat

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import chat.service.ChatServiceClient
import com.cyridex.feature_chat.service.ChatForegroundService
import com.cyridex.feature_chat.service.di.chatServiceModule
import com.cyridex.lib_open_ai.client.Message
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeepLinkRouterImpl

/**
 * The chat client starts the foreground service with its notification (opening the history); the
 * answer goes on streaming in the service after the screen stops collecting; once it is done the
 * service stops and the answer-ready notification opens the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatForegroundServiceTest {
    @After fun stop() = stopKoin()

    /**
     * Builds a BotAnswer for chat-1 in which only the id, text and finished flag vary; a finished
     * piece gets the finish reason "stop", an unfinished one an empty reason.
     */
    private fun answer(id: String, text: String, finished: Boolean) = Message.BotAnswer(
        id, "chat-1", 1L, text, 1L, "", finished, if (finished) "stop" else "", null, emptySet(), null,
    )

    /**
     * Runs everything queued on the main looper, which is where the tests' Dispatchers.Main
     * coroutines execute.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the data URI of the intent saved in a notification's content PendingIntent; this is
     * the link handed to DeepLinkRouterImpl.
     */
    private fun linkOf(notification: Notification) = shadowOf(notification.contentIntent).savedIntent.data.toString()

    @Test
    fun answerKeepsStreamingInTheServiceThenItStops() {
        val app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app); modules(module { single { JsonParser() } }, chatServiceModule) }
        // Notification permission is granted so the ongoing and ready notifications can be read
        // back from the shadows.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // create() runs only onCreate; the start command is delivered later from the client's own
        // start intent.
        val controller = Robolectric.buildService(ChatForegroundService::class.java).create()
        val service = controller.get()
        // Binding to the service's component returns this instance's binder, so the client talks
        // to the very service the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ChatForegroundService::class.java), service.onBind(Intent()),
        )

        // With an UNLIMITED channel, trySend never suspends or fails, so pieces can be pushed
        // before anything collects them.
        val answers = Channel<Message>(Channel.UNLIMITED)
        val seen = mutableListOf<Message>()
        CoroutineScope(Dispatchers.Main).launch {
            val session = GlobalContext.get().get<ChatServiceClient>().subscribe("chat-1", 10) { answers.consumeAsFlow() }!!
            // The screen takes the first piece of the answer, then goes away.
            seen += session.first().getOrThrow()
        }
        idle()
        // The client asked for a foreground start; the service takes that start command.
        val start = shadowOf(app).nextStartedService
        // The extra must be present and true; if it is missing, the default false fails the check.
        assertTrue(start.getBooleanExtra("EXTRA_START_FOREGROUND", false))
        // Robolectric only records the started service, so its start command is run here by hand
        // with that intent.
        controller.withIntent(start).startCommand(0, 1)
        val ongoing = shadowOf(service).lastForegroundNotification
        assertEquals("Your answer keeps loading", ongoing.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val router = DeepLinkRouterImpl()
        // The ongoing notification's link must be accepted and held as pendingLink: it opens the
        // history with an empty chatId.
        assertTrue(router.tryStart(linkOf(ongoing)))
        assertEquals("""{"action":"open_history","chatId":""}""", router.pendingLink.value)

        answers.trySend(answer("a-1", "Hel", false))
        idle()
        // Only "Hel" reaches seen, because first() ended the screen's collection after one piece.
        assertEquals("Hel", seen.single().text)
        answers.trySend(answer("a-1", "lo", true))
        // Closing the channel ends the answer flow, and only after that can the service finish.
        answers.close()
        idle()

        // The service took the rest of the answer alone, then left the foreground and stopped.
        val replay = GlobalContext.get().get<app.flow.FlowJobRegistry>().loadSession("chat-1", GlobalContext.get().get())!!
        var all = emptyList<Result<Message>>()
        // Collected on Main; the next idle() runs the replay to its end before the check reads
        // all.
        CoroutineScope(Dispatchers.Main).launch { all = replay.toList() }
        idle()
        // Both pieces were kept by the service, although the screen took only the first.
        assertEquals(listOf("Hel", "lo"), all.map { it.getOrThrow().text })
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one posted notification, so the ongoing one is gone and only
        // the ready one remains.
        val ready = shadowOf(manager).allNotifications.single()
        assertEquals("Your answer is ready", ready.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(router.tryStart(linkOf(ready)))
        assertEquals("""{"action":"open_chat","chatId":"chat-1"}""", router.pendingLink.value)
        // The client holds no binding once its call is done, so the stopped service can go.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    fun aChatAskedAgainWhileItsAnswerStreamsKeepsTheServiceForTheNewAnswer() {
        val app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app); modules(module { single { JsonParser() } }, chatServiceModule) }
        val service = Robolectric.buildService(ChatForegroundService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ChatForegroundService::class.java), service.onBind(Intent()),
        )
        val client = GlobalContext.get().get<ChatServiceClient>()
        val first = Channel<Message>(Channel.UNLIMITED)
        val second = Channel<Message>(Channel.UNLIMITED)
        val seen = mutableListOf<Message>()
        // Nothing is ever sent on first and it is never closed, so the first answer stays
        // streaming while the chat asks again.
        CoroutineScope(Dispatchers.Main).launch { client.subscribe("chat-1", 10) { first.consumeAsFlow() }!!.first() }
        idle()
        // The chat asks again while the first answer still streams: the service takes the new one.
        CoroutineScope(Dispatchers.Main).launch {
            client.subscribe("chat-1", 10) { second.consumeAsFlow() }!!.collect { seen += it.getOrThrow() }
        }
        idle()
        // A second subscription to the same chat must leave the service running.
        assertEquals(false, shadowOf(service).isStoppedBySelf)
        second.trySend(answer("a-2", "Hi", true))
        second.close()
        idle()
        assertEquals(listOf("Hi"), seen.map { it.text })
        // The service stops once the second answer finishes, even though the first channel is
        // still open.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun reopeningAChatWhoseAnswerNoLongerStreamsLeavesTheServiceStopped() {
        val app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app); modules(module { single { JsonParser() } }, chatServiceModule) }
        val service = Robolectric.buildService(ChatForegroundService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ChatForegroundService::class.java), service.onBind(Intent()),
        )
        // The reopened chat joins its answer's session: the client starts the service for it, and none runs.
        CoroutineScope(Dispatchers.Main).launch { GlobalContext.get().get<ChatServiceClient>().loadFlow("chat-1") }
        idle()
        // The start intent must ask for no foreground start; here the default is true, so a
        // missing extra fails the check.
        assertEquals(false, shadowOf(app).nextStartedService.getBooleanExtra("EXTRA_START_FOREGROUND", true))
        // With no answer streaming for chat-1, the service stops itself right after that start.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
