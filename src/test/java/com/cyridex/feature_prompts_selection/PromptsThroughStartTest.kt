package com.cyridex.feature_prompts_selection

import android.view.View
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen
import com.cyridex.feature_prompts_selection.presentation.PromptsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.findText
import testing.idleUntil
import testing.layOut
import unnamed.PreferenceKey

/** The tasks tab from the app's start: the prompts library's categories, a stored favourite, a prompt opening the chat. */
@RunWith(RobolectricTestRunner::class)
class PromptsThroughStartTest {
    @After
    fun stop() = stopKoin()

    private fun View.tap(text: String) =
        generateSequence(findText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun tasksTabPicksCategoryStoresFavoriteAndOpensChat() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>(30)
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = Screen.PROMPTS.ordinal
        val view = app.await<PromptsFragment>().requireView()

        // The first category's prompts, then another category's.
        idleUntil(30) { app.layOut(); view.findText("Create an image") != null }
        view.tap("Writing")
        idleUntil { app.layOut(); view.findText("Write an email") != null && view.findText("Create an image") == null }

        // The favourite button stores the prompt and a favourites category comes first.
        app.layOut()
        view.findText("Write an email")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
            .findViewById<View>(R.id.favoriteButton).performClick()
        idleUntil { app.layOut(); view.findViewById<View>(R.id.promptsModesList).findText("Favorites") != null }
        assertTrue(GlobalContext.get().get<KeyValueStorage>().getString(PreferenceKey.FAVORITE_IDS).contains("write_email"))

        view.tap("Write an email")
        app.await<ChatFragment>()
    }
}
