/*
 * Starts the whole app, opens settings to confirm that the pinned messages row is absent, then
 * writes two user requests through ChatDataRepository and pins one with raw SQL on the database.
 * It then follows the row to PinnedMessagesFragment, opens the pinned message's chat and comes
 * back, and confirms unpin all through the alert dialog's positive button. Each wait calls
 * app.layOut so the list is laid out before findText searches it. At the end the test checks the
 * tracked Amplitude event names.
 */
package com.cyridex.feature_pinned_messages

import android.content.DialogInterface
import android.view.View
import com.amplitude.api.Amplitude
import androidx.appcompat.app.AlertDialog
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_pinned_messages.presentaion.PinnedMessagesFragment
import com.cyridex.lib_database.db.Database
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.findText
import testing.idleUntil
import testing.layOut
import testing.openSettings
import unnamed.PreferenceKey

/**
 * Pinned messages from the app's start, by the settings' row, shown only while a message is pinned: the list, a
 * message opening its chat, unpin all leaving the empty state; the row's tap and both actions tracked.
 */
@RunWith(RobolectricTestRunner::class)
class PinnedMessagesThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pinnedListOpensTheChatAndUnpinsAll() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>(30)
        // A full-cohort user's events all reach the tracker.
        GlobalContext.get().get<KeyValueStorage>().putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
        // Nothing pinned: the settings have no pinned messages row.
        assertFalse("Pinned messages" in app.openSettings().composeTexts())
        // Settings is left before the data is written, so the next openSettings builds its rows
        // again and can show the pinned row.
        app.navHost.navController.popBackStack()
        val repository = GlobalContext.get().get<ChatDataRepository>()
        // runBlocking makes the writes complete before settings is opened again.
        runBlocking {
            repository.saveMessage(Message.UserRequest("chat-1", "What is Kotlin?", 1_000, null, emptyList(), null, null))
            repository.saveMessage(Message.UserRequest("chat-2", "Plan a trip", 2_000, null, emptyList(), null, null))
            // Only chat-1 is pinned, through its pinnedAt column; chat-2 stays unpinned and must
            // not appear in the list.
            GlobalContext.get().get<Database>().openHelper.writableDatabase.execSQL("UPDATE user_requests SET pinnedAt = 5 WHERE chatId = 'chat-1'")
        }

        app.openSettings().clickText("Pinned messages")
        var view = app.await<PinnedMessagesFragment>().requireView()
        idleUntil { app.layOut(); view.findText("What is Kotlin?") != null }
        // Only the pinned message is listed, and the empty state stays hidden.
        assertEquals(null, view.findText("Plan a trip"))
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptyResultView).visibility)

        view.findText("What is Kotlin?")!!.performClick()
        app.await<ChatFragment>()
        // After going back, the fragment is awaited and its view fetched again, because the
        // earlier view reference may no longer be the one shown.
        app.navHost.navController.popBackStack()
        view = app.await<PinnedMessagesFragment>().requireView()
        idleUntil { app.layOut(); view.findText("What is Kotlin?") != null }

        // The action button opens a confirmation dialog, and unpinning happens only on its
        // positive button.
        view.findViewById<View>(R.id.actionButton).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { app.layOut(); view.findText("What is Kotlin?") == null }
        // No pins remain in the repository, and the empty state is shown.
        assertEquals(0, runBlocking { repository.getPinnedMessagesCount() })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyResultView).visibility)
        // containsAll is used rather than equality because other events are tracked too.
        assertTrue(Amplitude.getInstance().events.map { it.name }.containsAll(listOf("settings_pinned_tap", "pinned_message_tap", "unpin_all_confirmed")))
    }
}
