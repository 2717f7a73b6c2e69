package com.cyridex.feature_settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.idleUntil
import testing.openSettings
import testing.semanticsNodes
import unnamed.PreferenceKey

/** The settings' follow-up switch from the app's start: each tap stores the opposite of what it shows, as the chat reads it. */
@RunWith(RobolectricTestRunner::class)
class FollowUpSwitchThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun followUpSwitchIsStoredAsTheChatReadsIt() {
        val settings = StartedApp.start().openSettings()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        assertEquals(false, storage.getBoolean(PreferenceKey.DISABLE_FOLLOW_UP))

        // The first switch on the screen is the follow-up one; a tap turns what it shows.
        fun shown() = settings.semanticsNodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        idleUntil { shown() == ToggleableState.On }
        settings.clickText("Follow-up questions")
        idleUntil { shown() == ToggleableState.Off }
        assertEquals(true, storage.getBoolean(PreferenceKey.DISABLE_FOLLOW_UP))
        settings.clickText("Follow-up questions")
        idleUntil { shown() == ToggleableState.On }
        assertEquals(false, storage.getBoolean(PreferenceKey.DISABLE_FOLLOW_UP))
    }
}
