package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChooseAStyleViewModel(
    private val analytics: Analytics,
    private val tracker: VideoGenAnalytics,
    dispatcher: CoroutineDispatcher,
) : BaseViewModel<ChooseAStyleViewModel.ChooseAStyleViewState>() {

    data class ChooseAStyleViewState(
        val sections: List<VideoStyleSection> = emptyList(),
        val isLoading: Boolean = true,
        val activePreviewStyleId: String? = null,
        val activePreviewCategoryId: String? = null,
    ) : ViewState

    /**
     * Keeps first-insertion order; adding an id already present changes nothing.
     */
    val seenStyleIds = LinkedHashSet<String>()

    init {
        tracker.logEvent("video_gen_choose_style_open", "feature" to "photo_to_video")

        // isLoading starts true and is cleared only once this coroutine runs on the given
        // dispatcher.
        viewModelScope.launch(dispatcher) {
            mutableViewState.update { it.copy(isLoading = false) }
        }
    }

    override fun createInitialState() = ChooseAStyleViewState()

    override fun onRetry() {
        resetState()
    }

    fun resetState() {
        mutableViewState.update {
            it.copy(activePreviewStyleId = null, activePreviewCategoryId = null)
        }
    }

    fun isStyleSelected(styleId: String?, categoryId: String?): Boolean =
        viewState.value.let {
            // Both ids must match, and two nulls match, so after resetState a (null, null) query
            // reports selected.
            it.activePreviewStyleId == styleId && it.activePreviewCategoryId == categoryId
        }

}
