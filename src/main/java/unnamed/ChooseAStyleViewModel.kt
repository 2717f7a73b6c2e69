/*
 * A view model for a style picker: on creation it logs an open event, then loads style sections
 * from styleSource on the given dispatcher and publishes them. The preview selection is a style id
 * paired with a category id. resetState clears both ids, onClear calls it, and isStyleSelected
 * compares a candidate pair against the current state.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import analytics3.AnalyticsTracker
import app.mvi.base.ViewState

class ChooseAStyleViewModel(
    private val analytics: AnalyticsTracker,
    val tracker: VideoGenAnalytics,
    dispatcher: CoroutineDispatcher,
    private val styleSource: StyleSource,
) : BaseViewModel<ChooseAStyleViewModel.ChooseAStyleViewState, ChooseAStyleToastEvent>() {

    data class ChooseAStyleViewState(
        val sections: List<VideoStyleSection> = emptyList(),
        val isLoading: Boolean = true,
        val activePreviewStyleId: String? = null,
        val activePreviewCategoryId: String? = null,
    ) : ViewState

    val seenStyleIds = LinkedHashSet<String>()

    init {
        tracker.logEvent("video_gen_choose_style_open", "feature" to "photo_to_video")

        viewModelScope.launch(dispatcher) {
            val sections = styleSource.loadVideoEffects().sections.map { it.toVideoStyleSection() }
            // isLoading starts true in the default state and is set false only here, after the
            // load returns; if loadVideoEffects throws, it stays true.
            mutableState.update { it.copy(sections = sections, isLoading = false) }
        }
    }

    override fun createInitialState() = ChooseAStyleViewState()

    override fun onClear() {
        resetState()
    }

    fun resetState() {
        mutableState.update {
            it.copy(activePreviewStyleId = null, activePreviewCategoryId = null)
        }
    }

    fun isStyleSelected(styleId: String?, categoryId: String?): Boolean =
        state.value.let {
            // Both ids must match. After resetState, isStyleSelected(null, null) is true, while
            // ("a", null) is false.
            it.activePreviewStyleId == styleId && it.activePreviewCategoryId == categoryId
        }

}
