/*
 * Reacts to a picked document Uri by starting a processing job on the fragment's view model, which
 * moves the state from InProgress to Uploaded or Failed and logs analytics along the way.
 */
package com.cyridex.feature_doc_master.presentation

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.docresult.Failure
import app.docresult.Success
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel.LoadingState
import kotlinx.coroutines.launch

class UploadDocResultCallback(
    private val fragment: UploadDocBottomSheetFragment
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(uri: Uri?) {
        val viewModel = fragment.viewModel

        // if user selects entry - it will be not null
        uri ?: return
        // A Uri whose file name can't be resolved is dropped silently, with no state change.
        val fileName = viewModel.getFileNameUseCase.invoke(uri) ?: return

        // Cancelling the previous job means only the latest pick should update state; an older job
        // finishing later could otherwise overwrite it.
        viewModel.currentJob?.cancel()

        val scope = viewModel.viewModelScope
        val dispatcher = viewModel.dispatcherIo
        viewModel.currentJob = scope.launch(dispatcher) {
            // textId is cleared so an id from an earlier upload isn't kept while this one runs.
            viewModel.reduceState {
                it.copy(
                    loadingState = LoadingState.InProgress,
                    fileName = fileName,
                    textId = null
                )
            }
            // Takes the text after the last dot, so "Report.PDF" gives "pdf"; a name with no dot
            // yields the whole name lowercased.
            val fileType = fileName.substringAfterLast(".").lowercase()
            when (val processingResult = viewModel.processDocUseCase(uri)) {
                is Success -> {
                    val tokens = processingResult.originalTokens.toString()
                    viewModel.analyticsAdapter.logEvent("file_loaded", "tokens" to tokens, "file_type" to fileType)
                    // Truncation is logged as a separate event, in addition to file_loaded.
                    if (processingResult.truncated) {
                        viewModel.analyticsAdapter.logEvent("file_truncated", "file_type" to fileType)
                    }
                    viewModel.reduceState {
                        it.copy(
                            loadingState = LoadingState.Uploaded,
                            textId = processingResult.textId,
                        )
                    }
                }

                is Failure -> {
                    val error = processingResult.ex
                    viewModel.analyticsAdapter.logEvent("file_read_error", "error" to error.analyticsName, "file_type" to fileType)
                    viewModel.reduceState {
                        it.copy(
                            loadingState = LoadingState.Failed(error)
                        )
                    }
                }
            }
        }
    }
}
