package unnamed

import com.cyridex.feature_youtube_summary.presentation.YoutubeSummaryViewModel
import kotlinx.coroutines.flow.update

/**
 * Handles a change of the input field text. Nothing happens if the text is unchanged;
 * a non-empty text is stored with [YoutubeSummaryViewModel.Source.Typed], an empty one
 * resets the text with [YoutubeSummaryViewModel.Source.Cleared].
 */
internal fun YoutubeSummaryViewModel.textChangedHandler(): (String) -> Unit = { text ->
    if (uiState().value.text != text) {
        if (text.isNotEmpty()) {
            // Source and text change in one update, so the state never holds one without the
            // other.
            state().update { it.copy(YoutubeSummaryViewModel.Source.Typed, text) }
        } else {
            state().update { it.copy(YoutubeSummaryViewModel.Source.Cleared, "") }
        }
    }
}
