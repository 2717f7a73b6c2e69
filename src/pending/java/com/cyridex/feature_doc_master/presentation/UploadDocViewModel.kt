package com.cyridex.feature_doc_master.presentation

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_doc_master.R
import unnamed.BaseViewModel
import unnamed.ChatRepository
import unnamed.ConfigProvider
import unnamed.FileSizeLimitProvider
import unnamed.GetUserUseCase
import unnamed.Job
import unnamed.LlmService
import unnamed.TextExtractor
import unnamed.UploadError
import unnamed.ViewAction
import unnamed.ViewState

class UploadDocViewModel(
    private val uploadRepository: ChatRepository,
    private val uploadUseCase: GetUserUseCase,
    private val fileSizeLimitProvider: FileSizeLimitProvider,
    internal val textExtractor: TextExtractor,
    internal val llmService: LlmService,
    private val configProvider: ConfigProvider,
) : BaseViewModel<UploadDocViewModel.UploadDocViewState, UploadDocViewModel.UploadDocAction>() {

    var uploadJob: Job? = null

    /**
     * The size limit is read once, when the initial state is built.
     */
    override fun createInitialState() = UploadDocViewState(
        maxFileSizeMb = fileSizeLimitProvider.maxFileSizeMb(),
    )

    sealed class LoadingState {
        data object Initial : LoadingState()
        data object Uploaded : LoadingState()
        data object InProgress : LoadingState()
        data class Failed(val error: UploadError) : LoadingState()
    }

    /**
     * fileName and textId stay null until an upload starts; textId is set only after a successful
     * upload.
     */
    data class UploadDocViewState(
        val loadingState: LoadingState = LoadingState.Initial,
        val fileName: String? = null,
        val textId: String? = null,
        val maxFileSizeMb: Int,
    ) : ViewState {
        /**
         * Derived values live in the body, so they stay out of equals and copy but are recomputed
         * whenever copy builds a new state. A null or blank name shows the add icon.
         */
        val iconResId: Int =
            if (fileName.isNullOrBlank()) R.drawable.ic_doc_upload_add else R.drawable.ic_doc_uploaded
        /**
         * Only the Uploaded state counts; Failed and InProgress both give false here.
         */
        val isUploaded: Boolean =
            loadingState == LoadingState.Uploaded
        val isInProgress: Boolean =
            loadingState == LoadingState.InProgress
    }

    sealed class UploadDocAction : ViewAction {
        data object CloseAction : UploadDocAction()
        data object OpenGalleryAction : UploadDocAction()
        data class ProceedWithTextAction(val textId: String) : UploadDocAction()
        data class ShowLoginSheetAction(val source: AuthNavSource) : UploadDocAction()
    }
}
