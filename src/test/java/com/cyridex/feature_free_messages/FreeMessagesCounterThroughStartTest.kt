package com.cyridex.feature_free_messages

import android.view.View
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_free_messages.databinding.BottomSheetFragmentFreeMessagesTutorialBinding
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialBottomSheet
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.signIn
import testing.composeTexts
import testing.idleUntil
import testing.typeAndSend
import unnamed.PreferenceKey

/**
 * From the app's start, with remote config's daily free limits on: a chat request uses one of the
 * free messages, and the history's toolbar counter shows the ones left to the free user; once the
 * day has passed, the app's next resume refills them.
 */
@RunWith(RobolectricTestRunner::class)
class FreeMessagesCounterThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun historyCounterShowsTheFreeMessagesLeftAndTheirDailyRefill() {
        val app = StartedApp.start()
        signIn("user-freemessagescounter")
        val main = app.await<MainScreenFragment>(30)
        val config = GlobalContext.get().get<ConfigManager>()
        // The app's own defaults are set asynchronously at its start: wait for them, so they don't overwrite the test's.
        idleUntil { config.getLong(ConfigKey.SESSIONS_FOR_SURVEY) == 3L }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("daily_free_limits" to true))
        idleUntil { config.getBoolean(ConfigKey.DAILY_FREE_LIMITS) }

        main.openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Send" in screen.composeTexts() }
        screen.typeAndSend("Hello")
        val storage = GlobalContext.get().get<KeyValueStorage>()
        idleUntil { storage.getInt(PreferenceKey.FREE_MESSAGES) == 2 && !chat.viewModel.viewState.value.isAnswerLoading }

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await<MainScreenFragment>().requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = Screen.HISTORY.ordinal
        val history = app.await<HistoryFragment>()
        idleUntil { history.binding.freeMessagesView.visibility == View.VISIBLE }
        assertEquals(2, history.viewModel.viewState.value.numberFreeMessages.remaining)

        // The badge opens the tutorial sheet, which its button closes; a dismissal (back, a swipe) closes it once, the history staying.
        for (close in listOf<(FreeMessagesTutorialBottomSheet) -> Unit>({ BottomSheetFragmentFreeMessagesTutorialBinding.bind(it.requireView()).secondActionButton.performClick() }, { it.requireDialog().cancel() })) {
            history.binding.freeMessagesView.performClick()
            val sheet = app.await<FreeMessagesTutorialBottomSheet>()
            idleUntil { sheet.binding.messageView.text.isNotEmpty() }
            assertEquals(listOf("Free messages", "You have 2 free messages left today.", "Later"), sheet.binding.run { listOf(titleView, messageView, secondActionButton).map { it.text.toString() } })
            close(sheet)
            idleUntil { app.fragment<FreeMessagesTutorialBottomSheet>() == null }
            assertEquals(history, app.await<HistoryFragment>())
        }

        // The next day: the activity's resume refills the free messages, which the history shows when it starts again.
        app.controller.pause().stop()
        storage.putLong(PreferenceKey.FREE_MESSAGES_DATE, System.currentTimeMillis() - 1)
        app.controller.start().resume()
        idleUntil { storage.getInt(PreferenceKey.FREE_MESSAGES) == 3 }
        app.controller.pause().stop().start().resume()
        idleUntil { history.viewModel.viewState.value.numberFreeMessages.remaining == 3 }
        assertEquals(View.VISIBLE, history.binding.freeMessagesView.visibility)
    }
}
