/*
 * Drives the history tab through the started app: chats saved straight into the chat repository
 * appear in the recycler view, each row's menu renames or deletes its chat, a row opens its chat
 * and the new-chat button opens one with no id. A second test deletes every chat from the settings
 * screen and finds the history empty. Each step waits on the view models' state, the recycler's
 * laid-out children and the shown fragments, since the work is asynchronous.
 */
package com.cyridex.feature_history

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.history.ChatItem
import app.history.GroupHeaderItem
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatFragmentArgs
import com.cyridex.feature_history.databinding.BottomSheetFragmentItemMenuBinding
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_history.presentation.ItemMenuBottomSheetFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.layOut
import testing.semanticsNodes

/**
 * The history tab of the main screen, from the app's start: its chats from the database, renamed
 * (the sheet opens on the name with the keyboard; an empty or unchanged name is refused) and
 * deleted from their menu (closed by a tap beside its handle), one opened, a new one started; all
 * of them deleted at once from the settings.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryThroughStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun historyListsRenamesAndDeletesTheChatsOfTheDatabase() {
        val app = StartedApp.start()
        // The first await is given a larger argument than later ones, as the app's start comes
        // before the main screen.
        val main = app.await<MainScreenFragment>(30)
        val repository = GlobalContext.get().get<ChatDataRepository>()
        val now = System.currentTimeMillis()
        runBlocking {
            // chat-1 is saved one second before chat-2, so chat-2 is newer and sorts first; each
            // chat's name is its first request's text.
            repository.saveMessage(Message.UserRequest("chat-1", "What is Kotlin?", now - 1_000, null, emptyList(), null, null))
            repository.saveMessage(Message.UserRequest("chat-2", "Plan a trip", now, null, emptyList(), null, null))
        }
        // The bottom navigation's item ids are set straight from Screen ordinals, which this
        // selection relies on.
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = Screen.HISTORY.ordinal
        val history = app.await<HistoryFragment>()
        fun titles() = history.viewModel.viewState.value.items.filterIsInstance<ChatItem>().map { it.name }
        fun list() = history.binding.historyRecyclerView
        // Row 0 is the day's header, so row 1 is the newest chat and row 2 the older one; the
        // bookmark icon opens that row's menu.
        fun menuOf(row: Int) = list().getChildAt(row).findViewById<View>(R.id.bookmarkIconImageView).performClick()
        fun menu() = BottomSheetFragmentItemMenuBinding.bind(app.await<ItemMenuBottomSheetFragment>().requireView())

        // The list: newest first under the day's header.
        idleUntil { app.layOut(); list().childCount == 3 }
        assertEquals(listOf("Today", "Plan a trip", "What is Kotlin?"), history.viewModel.viewState.value.items.map { (it as? GroupHeaderItem)?.title ?: (it as ChatItem).name })

        // The menu's close handle takes taps up to 12dp beside it.
        menuOf(2)
        // The handle's parent gets a touch delegate that widens its touch area, which the wait
        // below looks for.
        val handle = app.await<ItemMenuBottomSheetFragment>().requireView().findViewById<View>(R.id.dragHandleImageView)
        idleUntil { (handle.parent as View).touchDelegate != null }
        val y = (handle.top + handle.bottom) / 2f
        // A down and an up six pixels left of the handle, outside its own bounds, must reach it
        // through the delegate and close the menu.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            (handle.parent as ViewGroup).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, handle.left - 6f, y, 0))
        }
        idleUntil { app.fragment<ItemMenuBottomSheetFragment>() == null }
        assertEquals(null, app.fragment<ItemMenuBottomSheetFragment>())

        // Rename from the chat's menu: an empty or unchanged name is refused, a new one is stored.
        menuOf(2)
        // The menu's second button opens the rename sheet for the row's chat, here chat-1.
        menu().secondButton.performClick()
        // Waits until the rename view model has loaded chat-1's current name, which the sheet
        // compares new names against.
        idleUntil { app.fragment<RenameChatBottomSheetFragment>()?.viewModel?.viewState?.value?.originalName == "What is Kotlin?" }
        val sheet = app.await<RenameChatBottomSheetFragment>().requireView()
        // Android gives the sheet's window the focus when it shows; Robolectric leaves that to the test.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowViewRootImpl>(sheet.rootView.parent).callWindowFocusChanged(true)
        fun node(test: (SemanticsNode) -> Boolean) = sheet.semanticsNodes().first(test)
        fun ok() = node { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "OK" } }
        val field = node { it.config.contains(SemanticsActions.SetText) }
        // The sheet opens with its name field focused and the keyboard shown.
        val keyboard = org.robolectric.Shadows.shadowOf(app.activity.getSystemService(android.view.inputmethod.InputMethodManager::class.java))
        fun focusedWithKeyboard() = node { it.config.contains(SemanticsActions.SetText) }.config.getOrElse(SemanticsProperties.Focused) { false } && keyboard.isSoftInputVisible
        idleUntil { focusedWithKeyboard() }
        assertTrue(focusedWithKeyboard())
        // The name is still unchanged, so OK starts disabled.
        assertTrue(ok().config.contains(SemanticsProperties.Disabled))
        // Emptying the field must keep OK disabled.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        idleUntil { ok().config.contains(SemanticsProperties.Disabled) }
        assertTrue(ok().config.contains(SemanticsProperties.Disabled))
        // A new, non-empty name enables OK; its click stores the name and the history shows it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Kotlin notes"))
        idleUntil { !ok().config.contains(SemanticsProperties.Disabled) }
        ok().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "Kotlin notes" in titles() }
        assertEquals("Kotlin notes", runBlocking { repository.getChatName("chat-1") })

        // Delete from the chat's menu, after the confirmation.
        idleUntil { app.layOut(); list().childCount == 3 && app.fragment<RenameChatBottomSheetFragment>() == null }
        // Row 1 still holds chat-2, the newer chat, so it is the one deleted.
        menuOf(1)
        menu().firstButton.performClick()
        // The delete button closes the menu and shows a confirmation dialog; nothing is deleted
        // before its positive button.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && app.fragment<ItemMenuBottomSheetFragment>() == null }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { titles() == listOf("Kotlin notes") }
        assertEquals(listOf("Kotlin notes"), titles())
        // The chat is gone from the repository, not only from the list.
        assertTrue(runBlocking { repository.getAllChatInfo() }.none { it.chatId == "chat-2" })

        // Open: the remaining chat's row opens that chat with its messages.
        idleUntil { app.layOut(); list().childCount == 2 }
        // Tapping the row's texts, not its bookmark icon, opens the chat.
        list().getChildAt(1).findViewById<View>(R.id.textsLayout).performClick()
        val chat = app.await<ChatFragment>()
        // The chat screen must both load chat-1 and show its earlier request.
        idleUntil { chat.viewModel.viewState.value.chatId == "chat-1" && "What is Kotlin?" in chat.requireView().composeTexts() }
        assertTrue("What is Kotlin?" in chat.requireView().composeTexts())

        // The new chat button: a chat with no id.
        app.navHost.navController.popBackStack()
        app.await<HistoryFragment>().binding.newChatButton.performClick()
        val args = ChatFragmentArgs.fromBundle(app.await<ChatFragment>().requireArguments())
        // A new chat from the history carries no chat id and names "history" as its source.
        assertEquals(null to "history", args.chatId to args.source)
    }

    @Test
    fun settingsDeleteAllEmptiesTheHistory() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>(30)
        val repository = GlobalContext.get().get<ChatDataRepository>()
        runBlocking { repository.saveMessage(Message.UserRequest("chat-1", "What is Kotlin?", System.currentTimeMillis(), null, emptyList(), null, null)) }
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = Screen.HISTORY.ordinal
        val history = app.await<HistoryFragment>()
        // Two children: the header and the single saved chat.
        idleUntil { app.layOut(); history.binding.historyRecyclerView.childCount == 2 }
        idleUntil { "Settings" in main.requireView().composeTexts() }
        // The settings entry is a Compose text on the main screen, found by its label.
        main.requireView().clickText("Settings")

        // The row shows while chats are stored; the confirmation dialog deletes them all.
        val settings = app.await<SettingsFragment>().requireView()
        idleUntil { "Delete all chats" in settings.composeTexts() }
        settings.clickText("Delete all chats")
        // The confirmation is a dialog whose own content is Compose, so its texts are read from
        // its decor view.
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.composeTexts()?.contains("Delete all") == true }
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("Delete all")
        // Both the repository's count and the settings row must clear, since the row shows only
        // while chats are stored.
        idleUntil { runBlocking { repository.getChatCount() } == 0 && "Delete all chats" !in settings.composeTexts() }
        assertTrue("Delete all chats" !in settings.composeTexts())

        // Back on the history tab, the list is empty.
        app.activity.onBackPressedDispatcher.onBackPressed()
        val shown = app.await<HistoryFragment>()
        // An empty history shows no header either, so the recycler has no children at all.
        idleUntil { app.layOut(); shown.binding.historyRecyclerView.childCount == 0 }
        assertTrue(shown.viewModel.viewState.value.items.isEmpty())
    }
}
