/*
 * Loads all video-effect sections once, in init on the given dispatcher, and fills the state from
 * the section whose id matches categoryId. Until then the state shows loading with an empty list.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import app.mvi.base.ViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** All the styles of one section of the video styles ([categoryId]). */
class SeeAllViewModel(
    categoryId: String,
    private val styleSource: StyleSource,
    val analytics: VideoGenAnalytics,
    dispatcher: CoroutineDispatcher,
) : BaseViewModel<SeeAllViewModel.SeeAllState, ExitEvent>() {

    data class SeeAllState(
        val title: String = "",
        val styles: List<StyleItem> = emptyList(),
        val isLoading: Boolean = true,
        val selectedStyle: String? = null,
    ) : ViewState

    /** The section, as analytics names it. */
    val analyticsState: String = categoryId

    /** Every style that was opened on this screen. */
    val selectedStyles = LinkedHashSet<String>()

    init {
        viewModelScope.launch(dispatcher) {
            // When no section matches, the title and styles stay empty but loading still ends, so
            // the screen shows an empty list rather than a spinner.
            val section = styleSource.loadVideoEffects().sections.firstOrNull { it.id == categoryId }
            // The update starts from the current state, so selectedStyle keeps whatever value it
            // holds.
            mutableState.update {
                it.copy(
                    title = section?.title.orEmpty(),
                    styles = section?.styles.orEmpty().map { style -> StyleItem(style.id, style.name, style.previewUrl) },
                    isLoading = false,
                )
            }
        }
    }

    override fun createInitialState() = SeeAllState()
}
