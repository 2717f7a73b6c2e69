package com.cyridex.feature_translator

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.composeTexts
import testing.idleUntil
import unnamed.WhatsNewItem

/** The translator from the app's start: what's new's translator item, handed to the main screen, opens the translator chat. */
@RunWith(RobolectricTestRunner::class)
class TranslatorThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun whatsNewTranslatorItemOpensTheTranslatorChat() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        // What the main screen does with the item that what's new hands back.
        main.viewModel.handleWhatsNewItem(WhatsNewItem.TRANSLATOR)

        val chat = app.await<ChatFragment>()
        assertTrue(chat.args.withTranslator)
        idleUntil { "Type a text to translate." in chat.requireView().composeTexts() }
        assertTrue(chat.requireView().composeTexts().toString(), "Type a text to translate." in chat.requireView().composeTexts())
        assertEquals(ChatType.TRANSLATOR, chat.viewModel.viewState.value.chatType)
    }
}
