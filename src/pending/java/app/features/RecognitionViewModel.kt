package app.features

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics10.RecognitionAnalytics
import app.image3.LocalBitmapLoader
import app.mvi.base.BaseViewModel
import app.remote.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class RecognitionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val recognizeUseCase: RemoteConfig,
    private val analyticsAdapter: RecognitionAnalytics,
    private val getImageBitmapUseCase: LocalBitmapLoader,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<RecognitionState>() {

    /**
     * Replayed through send on each onEnter before recognition runs again; null sends nothing.
     */
    var currentImageAction: ImageAction? = null

    init {
        // A null bitmap skips recognition entirely, leaving the initial state without any error
        // flag.
        viewModelScope.launch {
            val args = RecognitionNavArgs.fromSavedStateHandle(savedStateHandle)
            val bitmap = getImageBitmapUseCase.invoke(args.imageUri)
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
     * A null result only sets hasError; inProgress is never reset to false here, in either branch.
     */
    private suspend fun recognize(bitmap: Bitmap) {
        updateState { copy(inProgress = true) }
        val result = recognizeUseCase.process(bitmap)
        result?.let {
            // Union of the bounding boxes of all recognized text blocks
            var area = Rect()
            for (block in result.textBlocks) {
                val boundingBox = block.boundingBox
                if (boundingBox != null) {
                    // A fresh Rect each time keeps the previously emitted state's Rect from being
                    // mutated.
                    area = Rect(area).apply { union(boundingBox) }
                }
            }
            updateState { copy(selectedArea = area) }
        } ?: updateState { copy(hasError = true) }
    }

    override fun onEnter() {
        // Loads and recognizes on the IO dispatcher, so state updates come from that thread.
        viewModelScope.launch(dispatcherIo) {
            val args = RecognitionNavArgs.fromSavedStateHandle(savedStateHandle)
            getImageBitmapUseCase.invoke(args.imageUri)?.let { bitmap ->
                currentImageAction?.let { action ->
                    send(action)
                }
                recognize(bitmap)
            }
        }
    }
}
