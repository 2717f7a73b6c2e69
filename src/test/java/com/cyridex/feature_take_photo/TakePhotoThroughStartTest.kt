/*
 * Drives the take-photo flow from a started app under Robolectric. One test goes from the chat's
 * camera button to text recognition, answering the camera intent through the activity's shadow.
 * The other two get view models from Koin with a SavedStateHandle and take the camera action's
 * file Uri, then write a JPEG there. They rebuild the view model from the handle's saved bundle
 * and check that the rebuilt one still finds the photo. firstAction starts listening before the
 * action is triggered, so the action cannot be emitted unseen.
 */
package com.cyridex.feature_take_photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.net.toFile
import androidx.lifecycle.SavedStateHandle
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment
import com.cyridex.feature_take_photo.presentation.TakePhotoViewModel
import com.cyridex.feature_take_photo.presentation.TakePhotoViewModel.TakePhotoAction
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel.SelectPhotoEvent
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import com.cyridex.feature_text_recognition.presentation.view.RecognitionImageView
import com.cyridex.lib_database.repository.ImageFilesRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.awaitReady
import testing.clickText
import testing.composeTexts
import testing.idleUntil

/**
 * From the app's start: a new chat, its camera button, the take-photo sheet, a photo from the
 * camera (Robolectric hands back the camera app's result), then text recognition on that photo.
 */
@RunWith(RobolectricTestRunner::class)
class TakePhotoThroughStartTest {
    /**
     * Koin's global context outlives a test, so it is stopped after each one to let the next
     * StartedApp.start begin fresh.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun cameraPhotoFromTheChatGoesToTextRecognition() {
        val app = StartedApp.start()
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()
        chat.awaitReady()
        chat.requireView().clickText("Camera")

        app.await<TakePhotoFragment>().requireView().clickText("Camera")
        // The camera is started asynchronously, so this polls until the shadow has recorded it;
        // the next line then takes that recorded start.
        idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera app writes its picture where the sheet asked, then answers OK.
        val photo = runBlocking { GlobalContext.get().get<ImageFilesRepository>().getTempImageUri() }.toFile()
        photo.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result goes back to whoever started the capture intent; the empty Intent carries no
        // data, so the picture is read from the file written above.
        shadowOf(app.activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        val screen = app.await<RecognitionFragment>().requireView()
        // A blank picture holds no text, so the recognition screen ends on its warning.
        idleUntil { screen.findViewById<View>(R.id.alertWarning).visibility == View.VISIBLE }
        assertNotNull(screen.findViewById<RecognitionImageView>(R.id.recognitionImage).drawable)
        assertEquals("No text was found in this picture", screen.findViewById<TextView>(R.id.alertTitle).text.toString())
    }

    @Test
    fun photoPickersCameraPhotoIsTakenWhenTheProcessWasKilledMeanwhile() {
        StartedApp.start()
        // Starts empty; whatever the view model stores in it is what the rebuilt view model gets
        // below.
        val saved = SavedStateHandle()
        val picker = GlobalContext.get().get<SelectPhotoViewModel> { parametersOf(saved) }
        picker.onTakePhotoClicked()
        // first() suspends until the effect arrives; the timeout fails the test rather than
        // hanging it, and the cast fails on any other event.
        val camera = runBlocking { withTimeout(10_000) { picker.effects.first() } } as SelectPhotoEvent.LaunchCameraAction
        camera.fileUri.toFile().outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The process dies while the camera app is open; the new view model has only the saved state.
        val again = GlobalContext.get().get<SelectPhotoViewModel> { parametersOf(SavedStateHandle.createHandle(saved.savedStateProvider().saveState(), null)) }
        // true is the camera's success answer; the rebuilt view model must find the file Uri in
        // its restored state.
        again.onTakePhotoResult(true)
        val result = runBlocking { withTimeout(10_000) { again.effects.first() } }
        assertEquals(1, (result as SelectPhotoEvent.PopWithResultAction).processedUris.size)
    }

    @Test
    fun sheetsCameraPhotoIsTakenWhenTheProcessWasKilledMeanwhile() {
        StartedApp.start()
        val saved = SavedStateHandle()
        val sheet = GlobalContext.get().get<TakePhotoViewModel> { parametersOf(saved) }
        val camera = firstAction(sheet) { sheet.onCameraClicked() } as TakePhotoAction.NavigateToCameraAction
        camera.fileUri.toFile().outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The process dies while the camera app is open; the new view model has only the saved state.
        val again = GlobalContext.get().get<TakePhotoViewModel> { parametersOf(SavedStateHandle.createHandle(saved.savedStateProvider().saveState(), null)) }
        val result = firstAction(again) { again.onCameraImageTaken() }
        assertEquals(1, (result as TakePhotoAction.PopBackStackAction).processedUris.size)
    }

    /** The first action that [sheet] sends once [act] has run. */
    private fun firstAction(sheet: TakePhotoViewModel, act: () -> Unit): TakePhotoAction {
        // UNDISPATCHED runs the block inline until first() suspends, so the subscription exists
        // before act runs.
        val action = sheet.viewModelScope.async(start = CoroutineStart.UNDISPATCHED) { sheet.actionFlow.first() }
        act()
        // Lets the main looper run until the action has arrived; the await after that returns at
        // once, with the timeout only as a guard.
        idleUntil { action.isCompleted }
        return runBlocking { withTimeout(1_000) { action.await() } }
    }
}
