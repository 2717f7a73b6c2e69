package unnamed

import app.chat.tools.ToolType
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.feature_chat.presentation.tools.ToolItem
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import subscription.CheckHasSubscriptionUseCase

/** The chat's tools sheet: every tool, marked pro for users without a subscription. */
class ToolsController(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModelDelegate<ChatViewState, ChatAction>() {
    var toolsJob: Job? = null

    private val mutableTools = MutableStateFlow<List<ToolItem>>(emptyList())
    val tools: StateFlow<List<ToolItem>> = mutableTools

    suspend fun loadTools() {
        val showProLabel = !checkHasSubscriptionUseCase()
        mutableTools.value = ToolType.entries.map { ToolItem(it, showProLabel) }
    }

    suspend fun showTools(chatOrigin: String, chatId: String) {
        // The sheet opens on the loaded tools.
        toolsJob?.join()
        sendAction(ChatAction.ShowToolsDialogAction(tools.value))
    }

    /**
     * A tool chosen in the sheet acts in the chat: the creative studio opens the creative lab, the
     * image upload the gallery's pictures and the documents tool any file.
     */
    fun onToolItemTap(tool: ToolItem) {
        when (tool.type) {
            ToolType.CREATIVE_STUDIO -> sendAction(ChatAction.NavigateToCreativeLabAction("chat_tools"))
            ToolType.IMAGE_UPLOAD -> sendAction(ChatAction.OpenGalleryAction("image/*"))
            ToolType.DOC_MASTER -> sendAction(ChatAction.OpenGalleryAction("*/*"))
            else -> Unit
        }
    }
}
