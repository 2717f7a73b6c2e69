/*
 * Checks the message long-press sheet against the app's own Koin modules under Robolectric. Setup
 * starts Firebase, then Koin with the feature modules, then waits for two remote-config flags to
 * read true. One test shows the sheet fragment in a bare FragmentActivity, reads its dialog's
 * Compose semantics tree for the titles, taps Share and reads the choice from the fragment result.
 * The other builds the sheet's view model directly from a SavedStateHandle and compares the action
 * lists for an earlier answer, a translator answer and a pinned message. Koin is stopped after
 * each test, so each test starts its own global context.
 */
package com.cyridex.feature_chat

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import app.di.FeatureModules
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragmentArgs
import com.cyridex.feature_chat.presentation.interaction.InteractionListViewModel
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.semanticsNodes
import unnamed.MessageAction

/** The message's long-press sheet, built from the app's Koin modules: its actions and the choice handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageActionsSheetTest {
    /**
     * Kept from setup so the second test can resolve the view model with per-call parameters.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        // The remote config behind the sheet's flags needs Firebase, which the app starts first.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // The Koin context is global, and startKoin throws if one is already running, so stop()
        // must run after every test.
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }.koin
        // The config's defaults load in the background; the sheet's flags are read from them.
        val config = koin.get<ConfigManager>()
        // The expected titles below include Select text and Compare models, so the test waits
        // until both flags read true.
        idleUntil { config.getBoolean(ConfigKey.SELECT_TEXT_SHOW) && config.getBoolean(ConfigKey.COMPARE_MODELS_SHOW) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun lastAnswerOffersItsActionsAndHandsBackTheChoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set by the result listener; it stays null until the sheet posts a result, which the test
        // waits for after the tap.
        var chosen: Any? = null
        // Registered before the sheet shows, with the activity as lifecycle owner, so a result set
        // on tap is delivered; both key strings must match those the sheet uses.
        activity.supportFragmentManager.setFragmentResultListener("INTERACTION_LIST_REQUEST_KEY", activity) { _, result ->
            chosen = result.get("INTERACTION_LIST_CLICKED_TYPE_KEY")
        }
        val sheet = InteractionListBottomSheetFragment().apply {
            // A last message in an EMPTY_FREE_CHAT is the case that also offers Regenerate, Make
            // it shorter and Make it longer, unlike the lists in the second test.
            arguments = InteractionListBottomSheetFragmentArgs(isLastMessage = true, chatType = ChatType.EMPTY_FREE_CHAT).toBundle()
        }
        sheet.show(activity.supportFragmentManager, null)
        // The dialog and its Compose content appear after show returns, so the test waits until
        // the tree has nodes.
        idleUntil { sheet.dialog?.window?.decorView?.semanticsNodes()?.isNotEmpty() == true }
        // Gives the dialog's root view a NavController, so any NavController lookup from the
        // sheet's views finds one.
        Navigation.setViewNavController(sheet.requireDialog().window!!.decorView, NavHostController(activity))
        val nodes = sheet.requireDialog().window!!.decorView.semanticsNodes()
        // Every node's Text values, in tree order; nodes without text add nothing, so the list
        // holds only the labels, in their on-screen order.
        val titles = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertEquals(
            listOf("Copy", "Compare models", "Pin", "Share", "Regenerate", "Make it shorter", "Make it longer", "Select text", "Report", "Close"),
            titles,
        )

        // Runs the Share node's click action directly instead of sending a touch.
        nodes.first { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == "Share" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { chosen != null }

        // The result holds the enum value itself, not its name.
        assertEquals(MessageAction.SHARE, chosen)
    }

    @Test
    fun earlierOrTranslatorAnswersCannotBeRegenerated() {
        // Resolves a fresh view model from Koin on each call, with a SavedStateHandle holding
        // isLastMessage, chatType and isPinned, and reads its first state's actions.
        fun actions(isLast: Boolean, type: ChatType, isPinned: Boolean = false) = koin.get<InteractionListViewModel> {
            parametersOf(SavedStateHandle(mapOf("isLastMessage" to isLast, "chatType" to type, "isPinned" to isPinned)))
        }.viewState.value.actions

        // An earlier answer and a last translator answer get the same five actions: no Regenerate,
        // shorter, longer or Compare models.
        val withoutAnswerActions = listOf(MessageAction.COPY, MessageAction.PIN, MessageAction.SHARE, MessageAction.SELECT_TEXT, MessageAction.REPORT)
        assertEquals(withoutAnswerActions, actions(false, ChatType.EMPTY_FREE_CHAT))
        assertEquals(withoutAnswerActions, actions(true, ChatType.TRANSLATOR))
        // A pinned message is offered its unpin in the pin's place.
        assertEquals(listOf(MessageAction.COPY, MessageAction.UNPIN, MessageAction.SHARE, MessageAction.SELECT_TEXT, MessageAction.REPORT), actions(false, ChatType.EMPTY_FREE_CHAT, isPinned = true))
    }
}
