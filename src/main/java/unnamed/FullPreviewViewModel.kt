package unnamed

import app.mvi.base.ViewState
import kotlinx.coroutines.flow.update

/** A style's preview on the whole screen; a preview without an address shows the error. */
class FullPreviewViewModel(private val args: FullPreviewArgs) : BaseViewModel<FullPreviewViewModel.FullPreviewState, FullPreviewEvent>() {

    data class FullPreviewState(
        val url: String? = null,
        val isLoading: Boolean = true,
        val hasError: Boolean = false,
    ) : ViewState

    override fun createInitialState() = FullPreviewState()

    override fun onInitialize() = onRetryResolve()

    fun onRetryResolve() {
        val url = args.videoUrl.takeIf { it.isNotBlank() }
        mutableState.update { FullPreviewState(url = url, isLoading = false, hasError = url == null) }
    }

    /** Playing a preview that could not be had tells the user so. */
    fun onPlaybackAttempt() {
        if (state.value.hasError) postEffect(FullPreviewEvent.Limit)
    }
}
