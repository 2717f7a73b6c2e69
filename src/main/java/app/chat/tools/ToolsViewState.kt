/*
 * Holds the list of tool items that the tools sheet displays.
 */
package app.chat.tools

import app.mvi.base.ViewState
import com.cyridex.feature_chat.presentation.tools.ToolItem

internal data class ToolsViewState(val tools: List<ToolItem>) : ViewState
