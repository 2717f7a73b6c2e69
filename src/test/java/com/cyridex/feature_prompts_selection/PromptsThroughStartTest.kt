package com.cyridex.feature_prompts_selection

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen
import com.cyridex.feature_prompts_selection.presentation.PromptsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStorage
import testing.StartedApp
import testing.findText
import testing.idleUntil
import testing.layOut
import unnamed.PreferenceKey
import java.time.Duration

/**
 * The tasks tab from the app's start: the prompts library's categories, the divider under the strip shown once the
 * prompts scroll, a stored favourite whose category comes in first and is shown, a category tapped at the strip's
 * edge scrolled into view, a prompt opening the chat.
 */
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

        // The first category's prompts; the divider under the strip shows only while they are scrolled.
        idleUntil(30) { app.layOut(); view.findText("Create an image") != null }
        val strip = view.findViewById<RecyclerView>(R.id.promptsModesList)
        val divider = view.findViewById<View>(R.id.promptsModesDivider)
        assertEquals(View.INVISIBLE, divider.visibility)
        view.findViewById<RecyclerView>(R.id.promptsList).scrollBy(0, 200)
        assertEquals(View.VISIBLE, divider.visibility)

        // Another category's prompts, from their top.
        view.tap("Writing")
        idleUntil { app.layOut(); view.findText("Write an email") != null && view.findText("Create an image") == null }

        // The favourite button stores the prompt and a favourites category comes first.
        app.layOut()
        view.findText("Write an email")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
            .findViewById<View>(R.id.favoriteButton).performClick()
        // The strip's check waits behind the frame that lays the new list out (a device's message barrier), then
        // brings the new first category, shown in part, into view.
        val looper = shadowOf(Looper.getMainLooper())
        while (strip.adapter?.itemCount != 4) looper.runOneTask()
        app.layOut()
        idleUntil { app.layOut(); strip.findText("Favorites") != null }
        assertEquals(0, (strip.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
        assertTrue(GlobalContext.get().get<KeyValueStorage>().getString(PreferenceKey.FAVORITE_IDS).contains("write_email"))

        // The last category, cut off at the strip's end, is scrolled into view when tapped.
        assertEquals(2, (strip.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition())
        view.tap("Study")
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(3, (strip.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition())

        idleUntil { app.layOut(); view.findText("Make a quiz") != null }
        view.tap("Make a quiz")
        app.await<ChatFragment>()
    }
}
