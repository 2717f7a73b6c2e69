/*
 * Runs one document upload on the view model and records each stage in its state. The state moves
 * to in-progress, the document goes to llmService with the default model, and the result sets
 * either uploaded with its text id or failed with its error.
 */
package com.cyridex.feature_doc_master.presentation

import android.net.Uri
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel.LoadingState
import com.cyridex.lib_api_core.client.LLM
import kotlinx.coroutines.flow.update
import unnamed.UploadResult

// Resolves the file name first; stops silently if it cannot be read, otherwise uploads the document.
internal suspend fun UploadDocViewModel.uploadDocument(fileUri: Uri, documentUri: Uri) {
    val fileName = textExtractor.extract(fileUri) ?: return
    // Clears any earlier text id so a previous upload cannot be continued while this one runs.
    state.update {
        it.copy(
            loadingState = LoadingState.InProgress,
            fileName = fileName,
            textId = null
        )
    }
    val result = llmService.processUri(documentUri, LLM.getDefault())
    when (result) {
        is UploadResult.Success -> {
            state.update { prev ->
                prev.copy(
                    loadingState = LoadingState.Uploaded,
                    textId = result.textId
                )
            }
        }
        is UploadResult.Failure -> {
            state.update { prev ->
                prev.copy(loadingState = LoadingState.Failed(result.error))
            }
        }
    }
}
