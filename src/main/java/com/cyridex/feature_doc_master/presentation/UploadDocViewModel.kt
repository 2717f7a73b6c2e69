/*
 * Holds the document upload screen's state and turns taps into one-shot actions sent through the
 * base view model. The state starts with the configured size limit, and its loading state drives
 * the derived icon and progress flags. Continuing works only once a text id is present; that tap
 * logs the file's extension before forwarding the id.
 */
package com.cyridex.feature_doc_master.presentation

import analytics10.AnalyticsAdapter
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_doc_master.R
import com.cyridex.feature_doc_master.error.DocProcessingException
import com.cyridex.lib_base.presentation.BaseViewModel
import config.ConfigAdapter
import docprocessing.DocProcessingUseCase
import docprocessing.DocUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import java.util.Locale

class UploadDocViewModel(
    val dispatcherIo: CoroutineDispatcher,
    val getFileNameUseCase: DocUseCase,
    val processDocUseCase: DocProcessingUseCase,
    val analyticsAdapter: AnalyticsAdapter,
    private val fileSizeLimitProvider: ConfigAdapter,
) : BaseViewModel<UploadDocViewModel.UploadDocViewState, UploadDocViewModel.UploadDocAction>() {

    var currentJob: Job? = null

    /**
     * The size limit is read once, when the view model is built, so later config changes do not
     * reach this state.
     */
    override val initialState = UploadDocViewState(
        maxFileSizeMb = fileSizeLimitProvider.maxFileSizeMb(),
    )

    sealed class LoadingState {
        data object Initial : LoadingState()
        data object Uploaded : LoadingState()
        data object InProgress : LoadingState()
        data class Failed(val error: DocProcessingException) : LoadingState()
    }

    data class UploadDocViewState(
        val loadingState: LoadingState = LoadingState.Initial,
        val fileName: String? = null,
        val textId: String? = null,
        val maxFileSizeMb: Int,
    ) : BaseViewModel.ViewState {
        /**
         * Null or whitespace-only names show the add icon; any other name shows the uploaded icon.
         */
        val iconResId: Int =
            if (fileName.isNullOrBlank()) R.drawable.ic_doc_upload_add else R.drawable.ic_doc_uploaded
        val isUploaded: Boolean =
            loadingState == LoadingState.Uploaded
        val isInProgress: Boolean =
            loadingState == LoadingState.InProgress
    }

    sealed class UploadDocAction : BaseViewModel.Action {
        data object CloseAction : UploadDocAction()
        data object OpenGalleryAction : UploadDocAction()
        data class ProceedWithTextAction(val textId: String) : UploadDocAction()
        data class ShowLoginSheetAction(val source: AuthNavSource) : UploadDocAction()
    }

    fun onRequestFileClick() {
        sendAction(UploadDocAction.OpenGalleryAction)
    }

    fun onProceedWithTextClick() {
        val state = viewState.value
        // Takes the text after the last dot, lowercased: "Report.PDF" gives "pdf", a name with no
        // dot is kept whole, and a null name gives an empty string.
        val fileType = state.fileName?.substringAfterLast(".")?.lowercase(Locale.ROOT) ?: ""
        // Without a text id the tap does nothing: no event is logged and no action is sent.
        state.textId?.let { textId ->
            analyticsAdapter.logEvent("file_continue_tap", "file_type" to fileType)
            sendAction(UploadDocAction.ProceedWithTextAction(textId))
        }
    }

    fun onCancelClick() {
        sendAction(UploadDocAction.CloseAction)
    }
}
