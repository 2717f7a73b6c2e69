package com.cyridex.feature_widgets

import android.Manifest
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.net.Uri
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragmentArgs
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import com.cyridex.chat.MainActivity
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.idleUntil
import testing.subscribe
import app.chat.dao.ChatDetailsDao
import app.chat.db.ChatDetailsEntity
import unnamed.ChatAction
import unnamed.DeepLinkRouter
import unnamed.DeepLinkRouterImpl

/**
 * Widgets of the started app draw their buttons; a tap opens MainActivity with the button's link,
 * and the main screen opens what the code routes the link to; a link that it does not route
 * opens nothing. A chat link opens its stored chat, an assistant's only past the subscription check.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetLinksThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun widgetButtonsOpenTheScreensTheirLinksRouteTo() {
        val app = StartedApp.start()
        val context = app.activity.application
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.await<MainScreenFragment>()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        fun tap(provider: Class<out AppWidgetProvider>, layout: Int, button: Int) {
            widgets.getViewFor(widgets.createWidget(provider, layout)).findViewById<TextView>(button).performClick()
            val intent: Intent = shadowOf(context).nextStartedActivity
            assertEquals(MainActivity::class.java.name, intent.component?.className)
            app.controller.newIntent(intent)
            idleUntil(1) { false }
        }

        // Text recognition is no route of the code: the link stays unrouted.
        tap(ChatOnAppWidgetProviderSmall::class.java, R.layout.widget_small, R.id.use_case_extract_text)
        assertNull((GlobalContext.get().get<DeepLinkRouter>() as DeepLinkRouterImpl).pendingLink.value)
        assertNull(app.fragment<ChatFragment>())

        // Voice input: an empty chat that listens at once.
        tap(ChatOnAppWidgetProviderBig::class.java, R.layout.widget_big, R.id.use_case_summarize_text)
        app.await<ChatFragment>()
        app.await<VoiceInputBottomSheet>()
    }

    @Test
    fun aChatLinkOpensItsStoredChatAndAnUnknownChatsTheHistory() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>()
        runBlocking { GlobalContext.get().get<ChatDataRepository>().saveMessage(Message.UserRequest("chat-1", "Plan a trip", 1L, null, emptyList(), null, null)) }
        fun open(link: String) = app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link), app.activity, MainActivity::class.java))

        open("exampleapp://open_chat/chat-9")
        app.await<HistoryFragment>()
        // A chat whose stored details name an assistant is routed as an assistant's chat; a plain one is not.
        runBlocking { GlobalContext.get().get<ChatDetailsDao>().insert(ChatDetailsEntity(chatId = "chat-1", assistantId = "assistant-7")) }
        val links = app.await<MainScreenFragment>().viewModel.handleDeepLinkUseCase
        runBlocking { GlobalContext.get().get<ChatDataRepository>().saveMessage(Message.UserRequest("chat-2", "Hi", 2L, null, emptyList(), null, null)) }
        assertEquals(ChatAction.OpenChatAction("chat-1", true), runBlocking { links.handleAction("open_chat", "widget", "small", "chat-1") })
        assertEquals(ChatAction.OpenChatAction("chat-2", false), runBlocking { links.handleAction("open_chat", "widget", "small", "chat-2") })
        // A plain chat opens at once; an assistant's chat behind the subscription check (ImageUploadNavigation).
        open("exampleapp://open_chat/chat-2")
        idleUntil { app.fragment<ChatFragment>()?.viewModel?.viewState?.value?.chatId == "chat-2" }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await<MainScreenFragment>()
        open("exampleapp://open_chat/chat-1")
        assertEquals(Placement.IMAGE_UPLOAD, HtmlWebViewFragmentArgs.fromBundle(app.await<HtmlWebViewFragment>().requireArguments()).placement)
        assertNull(app.fragment<ChatFragment>())
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await<MainScreenFragment>()
        subscribe("user-9")
        open("exampleapp://open_chat/chat-1")
        idleUntil { app.fragment<ChatFragment>()?.viewModel?.viewState?.value?.chatId == "chat-1" }
        assertEquals("chat-1", app.await<ChatFragment>().viewModel.viewState.value.chatId)
    }
}
