package com.cyridex.feature_history

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.history.ChatItem
import app.history.GroupHeaderItem
import com.cyridex.chat.MainActivity
import com.cyridex.chat.R
import com.cyridex.feature_history.databinding.BottomSheetFragmentItemMenuBinding
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_history.presentation.ItemMenuBottomSheetFragment
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.Application
import app.di.FeatureModules
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The history screen reached from MainActivity with the app's module list: its chats from the database,
 * renamed (an empty or unchanged name is refused) and deleted from their menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryThroughStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun View.semantics(): List<SemanticsNode> =
        (generateSequence(listOf(this)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().first { it is ViewRootForTest } as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    @Test
    fun historyListsRenamesAndDeletesTheChatsOfTheDatabase() {
        // The app's start until ChatApp runs under Robolectric: Firebase, then the app's module list.
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        val repository = startKoin { androidContext(app); modules(FeatureModules.modules) }.koin.get<ChatDataRepository>()
        val now = System.currentTimeMillis()
        runBlocking {
            repository.saveMessage(Message.UserRequest("chat-1", "What is Kotlin?", now - 1_000, null, emptyList(), null, null))
            repository.saveMessage(Message.UserRequest("chat-2", "Plan a trip", now, null, emptyList(), null, null))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        navHost.navController.navigate(R.id.chatsList)
        fun history() = navHost.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        fun titles() = history().viewModel.viewState.value.items.filterIsInstance<ChatItem>().map { it.name }
        fun list() = history().binding.historyRecyclerView
        fun menuOf(row: Int) = list().getChildAt(row).findViewById<View>(R.id.bookmarkIconImageView).performClick()
        fun menu() = BottomSheetFragmentItemMenuBinding.bind(navHost.childFragmentManager.fragments.filterIsInstance<ItemMenuBottomSheetFragment>().single().requireView())

        // The list: newest first under the day's header.
        waitFor { list().childCount == 3 }
        assertEquals(listOf("Today", "Plan a trip", "What is Kotlin?"), history().viewModel.viewState.value.items.map { (it as? GroupHeaderItem)?.title ?: (it as ChatItem).name })

        // Rename from the chat's menu: an empty or unchanged name is refused, a new one is stored.
        menuOf(2)
        waitFor { navHost.childFragmentManager.fragments.any { it is ItemMenuBottomSheetFragment && it.view != null } }
        menu().secondButton.performClick()
        waitFor { navHost.childFragmentManager.fragments.filterIsInstance<RenameChatBottomSheetFragment>().firstOrNull()?.viewModel?.viewState?.value?.originalName == "What is Kotlin?" }
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<RenameChatBottomSheetFragment>().single().requireView()
        fun node(test: (SemanticsNode) -> Boolean) = sheet.semantics().first(test)
        fun ok() = node { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "OK" } }
        val field = node { it.config.contains(SemanticsActions.SetText) }
        assertTrue(ok().config.contains(SemanticsProperties.Disabled))
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        waitFor { ok().config.contains(SemanticsProperties.Disabled) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Kotlin notes"))
        waitFor { !ok().config.contains(SemanticsProperties.Disabled) }
        ok().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Kotlin notes" in titles() }
        assertEquals("Kotlin notes", runBlocking { repository.getChatName("chat-1") })

        // Delete from the chat's menu, after the confirmation.
        waitFor { list().childCount == 3 && navHost.childFragmentManager.fragments.none { it is RenameChatBottomSheetFragment } }
        menuOf(1)
        waitFor { navHost.childFragmentManager.fragments.any { it is ItemMenuBottomSheetFragment && it.view != null } }
        menu().firstButton.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && navHost.childFragmentManager.fragments.none { it is ItemMenuBottomSheetFragment } }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { titles() == listOf("Kotlin notes") }
        assertTrue(runBlocking { repository.getAllChatInfo() }.none { it.chatId == "chat-2" })
    }
}
