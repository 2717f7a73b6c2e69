/*
 * Attaches a 64×48 gallery picture in a signed-in new chat, then sets the stored image record's
 * remoteExpiration to 0 so its upload counts as expired. Sending a question must then post to
 * storage/upload exactly once more and store a later expiration, while the answer still describes
 * the picture. Uploads are counted from BackendServer.RECEIVED before and after the send.
 */
package com.cyridex.feature_chat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_database.repository.ImageFilesRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.signIn
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes

/** The rule that a chat's attached picture rests on: an upload whose address has expired is made again when the question is sent. */
@RunWith(RobolectricTestRunner::class)
class ChatImageUploadRulesTest {
    @After
    fun stop() = stopKoin()

    /**
     * Counts while holding the RECEIVED list's monitor, so the read does not interleave with other
     * code synchronized on it.
     */
    private fun uploads() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.count { it.path == "storage/upload" } }

    @Test
    fun anExpiredUploadIsMadeAgainWhenTheQuestionIsSent() {
        val app = StartedApp.start()
        signIn("user-chatimageupload")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        idleUntil { "Add an image" in chat.requireView().composeTexts() }
        chat.requireView().clickText("Add an image")
        app.pickFromGallery(64, 48)
        idleUntil { chat.viewModel.viewState.value.inputPayload.singleOrNull()?.isLoading == false }
        val attached = chat.viewModel.viewState.value.inputPayload.single().uri
        val images = GlobalContext.get().get<ImageFilesRepository>()
        // The record is looked up by the attached URI and written back whole, with only
        // remoteExpiration set to 0.
        runBlocking { images.updateImageData(images.getImageData(attached)!!.copy(remoteExpiration = 0)) }
        // Taken after the first upload has finished, so the count must grow by exactly one.
        val before = uploads()

        val screen = chat.requireView()
        screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("And now?"))
        // A lambda, so each call finds the Send node again in the current semantics tree instead
        // of keeping an old node.
        val send = { screen.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Send" } == true } }
        idleUntil { !send().config.contains(SemanticsProperties.Disabled) }
        // Clicks through the node's OnClick action once it is enabled.
        send().config[SemanticsActions.OnClick].action!!.invoke()

        idleUntil { screen.composeTexts().any { it.endsWith("The picture is 64×48 pixels.") } }
        assertEquals(before + 1, uploads())
        // A positive expiration shows that the new upload's result was stored back on the record.
        assertTrue(runBlocking { images.getImageData(attached)!!.remoteExpiration } > 0)
    }
}
