package unnamed

import com.cyridex.feature_chat.presentation.tools.ToolItem

/** The tool chosen in the chat's tools sheet, handed to the chat's tools controller. */
class ToolSelectionJob(private val toolsController: ToolsController, private val toolItem: ToolItem) {
    fun run() = toolsController.onToolItemTap(toolItem)
}
