/*
 * Loads the image named by the navigation args in SavedStateHandle and runs text recognition on
 * it. Progress, errors and the bounding area of the found text are published as RecognitionState
 * updates. The init block and onEnter each load the bitmap and call recognize. onEnter also stores
 * a SetImageAction in currentImageAction and sends it before recognizing. When the bitmap lookup
 * returns null, no recognition runs and the state stays as created.
 */
package app.features

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics10.RecognitionAnalytics
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import usecases.GetImageBitmapUseCase
import usecases.RecognizeUseCase

class RecognitionViewModel(
    private val savedStateHandle: SavedStateHandle,
    val recognizeUseCase: RecognizeUseCase,
    val analyticsAdapter: RecognitionAnalytics,
    private val getImageBitmapUseCase: GetImageBitmapUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * The image action most recently built in onEnter; it stays null until onEnter has loaded a
     * bitmap.
     */
    var currentImageAction: ImageAction? = null

    /**
     * The result that was sent last; a screen that comes back before handling it shows it again.
     */
    var lastAction: ViewAction? = null

    init {
        viewModelScope.launch {
            val args = RecognitionNavArgs.fromSavedStateHandle(savedStateHandle)
            val bitmap = getImageBitmapUseCase.getImageBitmap(args.imageUri)
            bitmap?.let {
                recognize(bitmap)
            }
        }
    }

    override fun createInitialState(): RecognitionState {
        val args = RecognitionNavArgs.fromSavedStateHandle(savedStateHandle)
        return RecognitionState(
            uri = args.imageUri,
            place = args.place,
            inProgress = false,
            hasError = false,
            selectedArea = Rect()
        )
    }

    /**
     * Marks the area that holds text; a null result sets hasError.
     */
    private suspend fun recognize(bitmap: Bitmap) {
        // Sets inProgress before the recognition call so the flag is true while it runs.
        updateState { (this as RecognitionState).copy(inProgress = true) }
        val result = recognizeUseCase.recognize(bitmap)
        result?.let {
            // Starts empty, and union with an empty Rect takes the other box. For example,
            // {10,10,50,30} becomes the area, and a later {40,20,90,60} widens it to
            // {10,10,90,60}.
            var area = Rect()
            for (block in result.textBlocks) {
                val boundingBox = block.boundingBox
                if (boundingBox != null) {
                    area = Rect(area).apply { union(boundingBox) }
                }
            }
            // When there are no blocks or none has a bounding box, selectedArea stays empty while
            // hasError is false.
            updateState { (this as RecognitionState).copy(inProgress = false, hasError = false, selectedArea = area) }
        } ?: updateState { (this as RecognitionState).copy(inProgress = false, hasError = true) }
    }

    override fun onEnter() {
        // Runs on the injected dispatcherIo, unlike init, which uses viewModelScope's default
        // dispatcher.
        viewModelScope.launch(dispatcherIo) {
            val args = RecognitionNavArgs.fromSavedStateHandle(savedStateHandle)
            getImageBitmapUseCase.getImageBitmap(args.imageUri)?.let { bitmap ->
                currentImageAction = SetImageAction(bitmap)
                currentImageAction?.let { action ->
                    sendAction(action)
                }
                recognize(bitmap)
            }
        }
    }
}
