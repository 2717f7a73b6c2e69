package com.cyridex.feature_history

import android.app.Application
import android.os.Looper
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.history.ChatItem
import app.history.GroupHeaderItem
import app.history.HistoryViewState
import com.cyridex.chat.R
import com.cyridex.feature_history.databinding.BottomSheetFragmentItemMenuBinding
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_history.presentation.ItemMenuBottomSheetFragment
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.feature_history.di.featureHistoryModule
import com.cyridex.feature_rename_chat.di.featureRenameChatModule
import com.cyridex.lib_analytics.di.libAnalyticsModule
import com.cyridex.lib_database.di.libDatabaseModule
import com.cyridex.lib_haptic.di.libHapticModule
import com.cyridex.lib_platform.di.libPlatformModule
import com.cyridex.lib_storage.di.libStorageModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The history tab: the chats of the database, their menu, renaming (an empty or unchanged name is refused) and deleting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryJobsTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.Theme_Chat)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = CONTAINER })
        }
    }

    private companion object {
        const val CONTAINER = 0x0c0ffee
    }

    private lateinit var repository: ChatDataRepository
    private lateinit var navHost: NavHostFragment

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(libStorageModule, libPlatformModule, libAnalyticsModule, libDatabaseModule, libHapticModule, featureHistoryModule, featureRenameChatModule)
        }
        repository = getKoin().get()
        val now = System.currentTimeMillis()
        runBlocking {
            repository.saveMessage(Message.UserRequest("chat-1", "What is Kotlin?", now - 1_000, null, emptyList(), null, null))
            repository.saveMessage(Message.UserRequest("chat-2", "Plan a trip", now, null, emptyList(), null, null))
        }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.main_screen_graph)
        graph.setStartDestination(R.id.history)
        navHost.navController.graph = graph
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun View.semantics(): List<SemanticsNode> =
        (generateSequence(listOf(this)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().first { it is ViewRootForTest } as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private val history get() = navHost.childFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()

    private fun items() = (history.viewModel.viewState.value as HistoryViewState).items

    private inline fun <reified T> dialog(): T? = navHost.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun chatTitles() = items().filterIsInstance<ChatItem>().map { it.name }

    @Test
    fun listsTheChatsOfTheDatabaseNewestFirstUnderTheirDay() {
        waitFor { chatTitles().size == 2 }
        assertEquals(listOf("Today", "Plan a trip", "What is Kotlin?"), items().map { (it as? GroupHeaderItem)?.title ?: (it as ChatItem).name })
        val list = history.binding.historyRecyclerView
        waitFor { list.childCount == 3 }
        assertEquals("Plan a trip", list.getChildAt(1).findViewById<TextView>(R.id.messageTextView).text)
    }

    @Test
    fun renamesAChatFromItsMenu() {
        waitFor { history.binding.historyRecyclerView.childCount == 3 }
        history.binding.historyRecyclerView.getChildAt(2).findViewById<android.view.View>(R.id.bookmarkIconImageView).performClick()
        waitFor { dialog<ItemMenuBottomSheetFragment>()?.view != null }
        BottomSheetFragmentItemMenuBinding.bind(dialog<ItemMenuBottomSheetFragment>()!!.requireView()).secondButton.performClick()
        waitFor { dialog<RenameChatBottomSheetFragment>()?.viewModel?.viewState?.value?.originalName == "What is Kotlin?" }
        val sheet = dialog<RenameChatBottomSheetFragment>()!!.requireView()
        fun node(test: (SemanticsNode) -> Boolean) = sheet.semantics().first(test)
        fun ok() = node { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "OK" } }
        val field = node { it.config.contains(SemanticsActions.SetText) }
        // The name as it stands and an empty name are refused: OK stays disabled.
        assertTrue(ok().config.contains(SemanticsProperties.Disabled))
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        waitFor { ok().config.contains(SemanticsProperties.Disabled) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Kotlin notes"))
        waitFor { !ok().config.contains(SemanticsProperties.Disabled) }
        ok().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Kotlin notes" in chatTitles() }
        assertEquals("Kotlin notes", runBlocking { repository.getChatName("chat-1") })
    }

    @Test
    fun deletesAChatAfterConfirmation() {
        waitFor { history.binding.historyRecyclerView.childCount == 3 }
        history.binding.historyRecyclerView.getChildAt(1).findViewById<android.view.View>(R.id.bookmarkIconImageView).performClick()
        waitFor { dialog<ItemMenuBottomSheetFragment>()?.view != null }
        BottomSheetFragmentItemMenuBinding.bind(dialog<ItemMenuBottomSheetFragment>()!!.requireView()).firstButton.performClick()
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true && dialog<ItemMenuBottomSheetFragment>() == null }
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { chatTitles() == listOf("What is Kotlin?") }
        assertTrue(runBlocking { repository.getAllChatInfo() }.none { it.chatId == "chat-2" })
    }

}
