package com.cyridex.feature_chat

import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.awaitReady
import testing.clickText
import testing.composeTexts
import testing.idleUntil

/**
 * From the app's start: the chat's File button opens the system's picker for any file; the picked
 * file is attached, and its remove control takes it off again. Apart from the picture upload's test:
 * after it, the chat's first frames may not yet collect its actions.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFileAttachThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun fileButtonAttachesFromTheGalleryAndItsAttachmentIsRemoved() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        chat.awaitReady()
        screen.clickText("File")
        idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        assertEquals("*/*", shadowOf(app.activity).peekNextStartedActivityForResult().intent.type)
        app.pickFromGallery(30, 20)

        idleUntil { chat.viewModel.viewState.value.inputPayload.singleOrNull()?.isLoading == false }
        val name = chat.viewModel.viewState.value.inputPayload.single().uri.lastPathSegment
        screen.clickText("Remove $name")
        idleUntil { chat.viewModel.viewState.value.inputPayload.isEmpty() }
        assertTrue(screen.composeTexts().none { it.startsWith("Remove") })
    }
}
