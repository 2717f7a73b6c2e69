/*
 * Signs in, opens a new main chat, picks a 300×200 gallery picture and waits until the attachment
 * stops loading, by which point storage/upload has been called. It then types a question through
 * SetText, clicks Send once it is enabled, and waits for the rendered answer and for
 * isAnswerLoading to clear. The answer must state the picture's size. The single stored user
 * request must carry exactly the attached URI as its image payload.
 */
package com.cyridex.feature_chat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import com.cyridex.lib_database.repository.ChatDataRepository
import testing.StartedApp
import testing.signIn
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.semanticsNodes
import testing.textViews

/**
 * From the app's start: a new chat, a picture from the gallery attached (copied, uploaded to
 * storage/upload), and a question about it sent; the answer reads the uploaded picture.
 */
@RunWith(RobolectricTestRunner::class)
class ChatImageUploadThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun attachedPictureIsUploadedAndAskedAbout() {
        val app = StartedApp.start()
        signIn("user-chatimageupload")
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        val screen = chat.requireView()
        idleUntil { "Add an image" in screen.composeTexts() }
        screen.clickText("Add an image")

        // The answer reports this size back as "300×200".
        app.pickFromGallery(300, 200)

        // Loading until its copy is uploaded.
        idleUntil { chat.viewModel.viewState.value.inputPayload.singleOrNull()?.isLoading == false }
        // Kept so it can be compared with the payload stored with the request.
        val attached = chat.viewModel.viewState.value.inputPayload.single().uri
        assertTrue(BackendServer.RECEIVED.any { it.path == "storage/upload" })

        screen.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("What is on it?"))
        val send = { screen.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Send" } == true } }
        // Waits until the Send node lacks Disabled, so the click below does not hit a disabled
        // button.
        idleUntil { !send().config.contains(SemanticsProperties.Disabled) }
        send().config[SemanticsActions.OnClick].action!!.invoke()

        // Both conditions are needed, so that the stored messages are read only after the answer
        // has finished loading.
        idleUntil { screen.textViews().any { "The picture is" in it.text } && !chat.viewModel.viewState.value.isAnswerLoading }
        // On failure, the message lists every shown text.
        assertTrue(screen.textViews().map { it.text }.toString(), screen.textViews().any { it.text.endsWith("The picture is 300×200 pixels.") })
        val request = runBlocking { GlobalContext.get().get<ChatDataRepository>().getMessages(chat.viewModel.viewState.value.chatId) }
            .filterIsInstance<Message.UserRequest>().single()
        // Each payload is cast to ImageMessagePayload, and the list of their URIs must be just the
        // attached one.
        assertEquals(listOf(attached), request.payload.map { (it as ImageMessagePayload).imageUri })
    }
}
