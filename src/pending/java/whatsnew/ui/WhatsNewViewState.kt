/*
 * An immutable state that holds the ChatFlow entries the screen lists.
 */
package whatsnew.ui

import app.mvi.base.ViewState
import whatsnewmodel.ChatFlow

data class WhatsNewViewState(
    val items: List<ChatFlow>,
) : ViewState
