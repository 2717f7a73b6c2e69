/*
 * Holds the text for selection and derives title and copy-button visibility from the screen type.
 */
package textselection

import app.mvi.base.ViewState
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType

data class TextSelectionViewState(
    val text: String,
    val screenType: TextSelectionScreenType,
) : ViewState {

    /**
     * Both derived values are read from screenType once, at construction, and stored.
     */
    val titleRes: Int = screenType.titleRes

    val copyButtonVisible: Boolean = screenType.copyButtonVisible
}
