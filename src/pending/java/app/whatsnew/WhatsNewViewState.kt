/*
 * UiState holding the current list of WhatsNewItem entries.
 */
package app.whatsnew

import app.state.UiState
import com.cyridex.feature_whats_new.domain.WhatsNewItem

data class WhatsNewViewState(
    val items: List<WhatsNewItem>
): UiState
