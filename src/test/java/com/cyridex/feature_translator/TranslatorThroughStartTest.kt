package com.cyridex.feature_translator

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.signIn
import testing.composeTexts
import testing.idleUntil
import testing.textViews
import testing.typeAndSend
import unnamed.WhatsNewItem

/**
 * The translator from the app's start: what's new's translator item, handed to the main screen,
 * opens the translator chat; its language bar opens the language list, searched and picked for the
 * source and the target; the text goes to the AI backend under the translator prompt of the two
 * languages, and the answer is shown.
 */
@RunWith(RobolectricTestRunner::class)
class TranslatorThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun translatorChatPicksItsLanguagesAndAsksTheBackendToTranslate() {
        val app = StartedApp.start()
        signIn("user-translator")
        val main = app.await<MainScreenFragment>()
        // What the main screen does with the item that what's new hands back.
        main.viewModel.handleWhatsNewItem(WhatsNewItem.TRANSLATOR)

        val chat = app.await<ChatFragment>()
        assertTrue(chat.args.withTranslator)
        idleUntil { "Type a text to translate." in chat.requireView().composeTexts() }
        assertEquals(ChatType.TRANSLATOR, chat.viewModel.viewState.value.chatType)

        // The bar starts on a detected source and the device's language (English).
        fun bar(id: Int) = chat.requireView().rootView.findViewById<MaterialButton>(id)
        idleUntil { bar(R.id.secondButton)?.text == "English" }
        assertEquals("Detect language", bar(R.id.firstButton).text)

        fun pick(button: Int, search: String, name: String): List<String> {
            bar(button).performClick()
            val list = app.await<TranslationLanguageListFragment>()
            val rows = list.requireView().findViewById<RecyclerView>(R.id.languagesRecyclerView)
            fun shown() = rows.textViews().map { it.text.toString() }
            idleUntil { shown().isNotEmpty() }
            val all = shown()
            list.binding.textInputEditText.setText(search)
            idleUntil { shown() == listOf(name) }
            rows.textViews().single().performClick()
            idleUntil { app.fragment<TranslationLanguageListFragment>() == null && app.fragment<ChatFragment>()?.isResumed == true }
            return all
        }
        // The source list offers the detected language, the target list does not.
        assertTrue(pick(R.id.firstButton, "GERM", "German").contains("Detect language"))
        assertFalse(pick(R.id.secondButton, "span", "Spanish").contains("Detect language"))
        idleUntil { bar(R.id.firstButton).text == "German" && bar(R.id.secondButton).text == "Spanish" }
        assertEquals("de" to "es", chat.viewModel.viewState.value.let { it.translateFrom to it.translateTo })

        chat.requireView().typeAndSend("Guten Morgen")
        idleUntil { chat.requireView().textViews().any { it.text.startsWith("Answer: Guten Morgen") } }
        val request = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.last { it.path.endsWith("chats/stream") } }
        val system = request.json().getAsJsonArray("messages").first().asJsonObject
        assertEquals("system", system.get("role").asString)
        assertTrue(system.toString(), system.get("content").asString.contains("from German to Spanish"))
    }
}
