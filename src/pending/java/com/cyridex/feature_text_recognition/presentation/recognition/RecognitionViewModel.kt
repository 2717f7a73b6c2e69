/*
 * Holds the state of a text-recognition screen. The image URI and place come from navigation
 * arguments. loadImage loads the bitmap on the injected dispatcher, then recognizes the text to
 * compute a selection rectangle covering it. Actions on the base class's actions flow are
 * collected from init and routed by handleAction. Closing turns an optional text block into a
 * navigation result. Each recognition sets inProgress and hasError through mutableState.
 */
package com.cyridex.feature_text_recognition.presentation.recognition

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_text_recognition.R
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction.CloseAction
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction.SetImageAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ImageLoader
import unnamed.RecognitionAnalytics
import unnamed.TextBlock
import unnamed.TextRecognizer
import unnamed.ViewAction
import unnamed.ViewState

class RecognitionViewModel(
    private val savedStateHandle: SavedStateHandle,
    val textRecognizer: TextRecognizer,
    val analytics: RecognitionAnalytics,
    private val imageLoader: ImageLoader,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<RecognitionAction, RecognitionState>() {

    lateinit var recognitionAction: RecognitionAction

    init {
        viewModelScope.launch {
            // Because collection starts in init, handleAction runs for every action emitted on
            // actions while viewModelScope is alive.
            actions.collect(::handleAction)
        }
    }

    override fun createInitialState(): RecognitionState {
        val args = RecognitionFragmentArgs.fromSavedStateHandle(savedStateHandle)
        return RecognitionState(uri = args.imageUri, place = args.place)
    }

    override fun loadImage() {
        // Loading and recognition share this one coroutine on the injected dispatcher, so
        // detectTextArea starts only after SetImageAction has been sent.
        viewModelScope.launch(dispatcher) {
            val uri = state.value.uri
            val bitmap = imageLoader.loadBitmap(uri)

            if (bitmap != null) {
                sendAction(SetImageAction(bitmap))
                detectTextArea(bitmap)
            } else {
                // If the load fails, the screen closes; a CloseAction without text becomes a
                // CloseResult in onClose.
                sendAction(CloseAction())
            }
        }
    }

    // Recognizes the text on the image and selects the area that covers all of its blocks
    private suspend fun detectTextArea(bitmap: Bitmap) {
        mutableState.update { oldState -> oldState.copy(inProgress = true, hasError = false) }

        val text = textRecognizer.recognize(bitmap)

        if (text != null) {
            // An empty Rect is the starting point: union with an empty receiver just copies the
            // box. For example, boxes (10,10,50,30) and (20,40,80,60) give (10,10,80,60). If no
            // block has a box, the area stays empty.
            var selectedArea = Rect()
            text.textBlocks.forEach { block ->
                block.boundingBox?.let { box ->
                    selectedArea = Rect(selectedArea).apply { union(box) }
                }
            }
            mutableState.update { oldState ->
                oldState.copy(inProgress = false, hasError = false, selectedArea = selectedArea)
            }
        } else {
            mutableState.update { oldState -> oldState.copy(inProgress = false, hasError = true) }
        }
    }

    /**
     * SetImageAction needs no work here. The when is exhaustive because RecognitionAction is
     * sealed.
     */
    private fun handleAction(action: RecognitionAction): Unit = when (action) {
        is SetImageAction -> Unit
        is CloseAction -> onClose(action.text)
    }

    private fun onClose(textBlock: TextBlock?) {
        viewModelScope.launch {
            // A text block gives a success result and null gives a plain close. Either way, the
            // result is emitted as a navigation target.
            val result = if (textBlock != null) {
                RecognitionResult.SuccessResult(textBlock)
            } else {
                RecognitionResult.CloseResult()
            }
            navigation.emit(RecognitionClosedNavigationTarget(result))
        }
    }

    sealed class RecognitionAction : ViewAction {

        data class CloseAction(val text: TextBlock? = null) : RecognitionAction()
        data class SetImageAction(val bitmap: Bitmap) : RecognitionAction()
    }

    data class RecognitionState(
        val uri: Uri,
        val place: String,
        val inProgress: Boolean = false,
        val hasError: Boolean = false,
        val selectedArea: Rect = Rect()
    ) : ViewState {

        /**
         * messageRes is fixed when the state is constructed. Each copy with a new hasError
         * therefore gets the matching message.
         */
        val messageRes: Int = if (hasError) {
            R.string.failed_to_extract_text
        } else {
            R.string.analyzing_picture
        }
    }
}
