/*
 * Holds the state of the document-upload screen. It starts with no file name, no textId, the
 * Initial loading state and the size limit from configAdapter. Actions sent through BaseViewModel
 * drive later changes.
 */
package app.storage.queries

import analytics.AnalyticsAdapter
import app.attachment.ContentDetailsHolder
import app.attachment.model.DocumentSource
import app.config.FileSizeLimit
import app.mvi.base.BaseViewModel
import concurrency.DispatcherIo
import concurrency.Job

class UploadDocViewModel(
    val dispatcherIo: DispatcherIo,
    val analyticsAdapter: AnalyticsAdapter,
    val configAdapter: FileSizeLimit,
    val getFileNameUseCase: ContentDetailsHolder,
    val processDocUseCase: DocumentSource,
) : BaseViewModel<UploadDocViewState, UploadDocAction, UploadDocEvent>() {

    var loadJob: Job? = null

    override fun createInitialState(): UploadDocViewState {
        return UploadDocViewState(
            loadingState = Initial,
            fileName = null,
            textId = null,
            maxFileSizeMb = configAdapter.getMaxFileSize()
        )
    }
}
