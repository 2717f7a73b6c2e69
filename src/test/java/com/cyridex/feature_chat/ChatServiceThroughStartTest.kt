package com.cyridex.feature_chat

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.signIn
import testing.composeTexts
import testing.idleUntil
import testing.typeAndSend

/**
 * A chat's answer streams in the foreground service, with its notification: the chat screen goes
 * away mid-answer, the service takes the rest and stores it, then stops and tells that it is ready;
 * the notification opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
class ChatServiceThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun answerKeepsStreamingInTheServiceAfterTheChatCloses() {
        val app = StartedApp.start()
        signIn("user-chatservice")
        shadowOf(app.activity.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val controller = app.bindChatService()
        val service = controller.get()
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val question = (1..200).joinToString(" ") { "word$it" }
        idleUntil { "Send" in chat.requireView().composeTexts() }
        chat.requireView().typeAndSend(question)

        // The chat started its service in the foreground; the service takes that start.
        idleUntil { shadowOf(app.activity.application).peekNextStartedService() != null }
        controller.withIntent(shadowOf(app.activity.application).nextStartedService).startCommand(0, 1)
        assertEquals("Your answer keeps loading", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // The first words are on the screen; then the chat is left.
        val chatId = chat.viewModel.viewState.value.chatId
        idleUntil { chat.viewModel.viewState.value.items.filterIsInstance<ChatItem.MessageItem.BotMessageItem>().any { it.botAnswer.text.isNotEmpty() } }
        app.navHost.navController.popBackStack()
        app.await<MainScreenFragment>()
        val repository = GlobalContext.get().get<ChatDataRepository>()
        fun stored() = runBlocking { repository.getMessages(chatId) }.last() as? Message.BotAnswer
        assertTrue(stored()?.finished == false)

        // The service streamed and stored the rest, then left the foreground, stopped and told.
        idleUntil(30) { shadowOf(service).isStoppedBySelf }
        assertEquals("**Answer:** $question\n\nYour message has 200 words.", stored()!!.text)
        assertTrue(stored()!!.finished && shadowOf(service).isForegroundStopped)
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        val ready = shadowOf(manager).allNotifications.single()
        assertEquals("Your answer is ready", ready.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // Tapped, it opens its chat.
        app.controller.newIntent(shadowOf(ready.contentIntent).savedIntent)
        idleUntil { app.fragment<ChatFragment>()?.viewModel?.viewState?.value?.chatId == chatId }
    }
}
