/*
 * Runs one chat-screen effect chosen by caseId: it collects the text-to-speech flows, sends the
 * first pending message, stops streaming, toggles the deep-research or web-search mode, loads the
 * image-pro prompt into state, or sets up the chat from its arguments. Each call to execute takes
 * exactly one branch. Branches read the current state from viewModel.state.value and change it
 * through updateState2 with reducer objects.
 */
package app.chat3

import androidx.lifecycle.viewModelScope
import app.banners.ChatSuspendLambda
import app.dispatch.CollectorAdapter
import app.di3.AppModuleLambda
import app.reducers.StateReducer
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.ImageProPrompt
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.launch

/**
 * caseId is fixed at construction, so one instance always runs the same branch.
 */
class ChatEffectCollector(
    private val caseId: Int,
    private val viewModel: ChatViewModel,
) {
    suspend fun execute() {
        when (caseId) {
            // Cases 0 and 1 return only when the collected flow ends or the calling coroutine is
            // cancelled.
            0     -> viewModel.ttsManager.selectionFlow.collect(ItemSelectionCollector(viewModel))
            1     -> viewModel.ttsManager.eventFlow.collect(CollectorAdapter(viewModel, 6))
            // The state update is issued before sendFirstPending is called.
            2     -> { viewModel.updateState2(AppModuleLambda(27))
                       viewModel.sendFirstPending() }
            3     -> {
                viewModel.analyticsAdapter.logEvent("tap_stop_streaming")
                // A null completionJob means there is no job to cancel, so that step is skipped.
                viewModel.completionJob?.let { PendingIntentFactory.cancel(it) }
                viewModel.refreshMessages()
                // The service is also told to stop, by chatId, but only in deep-research mode.
                if (viewModel.state.value.isDeepResearch) {
                    val chatId = viewModel.state.value.chatId
                    viewModel.stopCompletionFlowUseCase.serviceInteractor.stopCompletion(chatId)
                }
            }
            4     -> { val vs = viewModel.state.value
                       // The conditions are checked top-down. If the mode is on, it is turned off
                       // by switching to GPT4oMINI. If it is off, a chat with no BotMessageItem
                       // and PERPLEXITY_SONAR in unavailableModels shows an error. Otherwise
                       // non-translator chats get the placement and translator chats get the
                       // error.
                       when {
                           vs.isPerplexityDeepResearch -> {
                               viewModel.analyticsAdapter.logEvent("deep_research_mode_tap", "state" to "off")
                               viewModel.gpt4Delegate.updateModel(LLM.GPT4oMINI, false)
                               viewModel.chatSettingsDelegate.refresh()
                               viewModel.sendAction(ShowParametrizedMessageAction(R.string.deep_research_is_disabled))
                           }
                           !vs.items.any { it is BotMessageItem } && vs.unavailableModels.containsKey(LLM.PERPLEXITY_SONAR) ->
                               viewModel.showErrorRes(R.string.web_model_unavailable)
                           // This reads state.value again instead of vs, so it may see a newer
                           // state than the earlier checks did.
                           viewModel.state.value.chatType != ChatType.TRANSLATOR ->
                               viewModel.showPlacement(Placement.DEEP_SEARCH, forced = true, onClose = ModeToggleContinuation(viewModel, null, 0))
                           else -> viewModel.showErrorRes(R.string.web_model_unavailable)
                       } }
            // This has the same decision order as case 4, for web-search mode and its own
            // analytics event and message.
            5     -> { val vs = viewModel.state.value
                       when {
                           vs.isPerplexitySonar -> {
                               viewModel.analyticsAdapter.logEvent("search_mode_tap", "state" to "off")
                               viewModel.gpt4Delegate.updateModel(LLM.GPT4oMINI, false)
                               viewModel.chatSettingsDelegate.refresh()
                               viewModel.sendAction(ShowParametrizedMessageAction(R.string.web_search_is_disabled))
                           }
                           !vs.items.any { it is BotMessageItem } && vs.unavailableModels.containsKey(LLM.PERPLEXITY_SONAR) ->
                               viewModel.showErrorRes(R.string.web_model_unavailable)
                           viewModel.state.value.chatType != ChatType.TRANSLATOR ->
                               viewModel.showPlacement(Placement.WEB_SEARCH_MODE, forced = true, onClose = ModeToggleContinuation(viewModel, null, 1))
                           else -> viewModel.showErrorRes(R.string.web_model_unavailable)
                       } }
            // If the prompt cannot be parsed, loadImageProPrompt returns null and the state is
            // left unchanged.
            6     -> { loadImageProPrompt(viewModel)?.let { prompt -> viewModel.updateState2(StateReducer(prompt, 13)) } }
            else  -> { viewModel.resolveChatName(null)
                       viewModel.applyDefaultSettings()
                       viewModel.applyPrompt(viewModel.readArguments())
                       viewModel.readArguments().source?.let { source ->
                           viewModel.logChatOpen(source)
                       }
                       // The launched job runs on dispatcherIo and is not awaited, so execute
                       // returns before it finishes.
                       viewModel.viewModelScope.launch(viewModel.dispatcherIo, block = ChatSuspendLambda(viewModel, null)) }
        }
    }

    // Reads the bundled image-pro prompt JSON; null when it cannot be parsed.
    private fun loadImageProPrompt(viewModel: ChatViewModel): ImageProPrompt? {
        val provider = viewModel.getImageProPromptUseCase.promptProvider
        // openRawResource runs outside both use and try, so if the resource is missing that
        // exception propagates. Once wrapped, the stream is closed by use on the reader.
        val stream = provider.contextProvider.context.resources.openRawResource(2131951627)
        return BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { reader ->
            val parser = provider.jsonParser
            try {
                parser.gson.fromJson(reader, TypeToken.get(ImageProPrompt::class.java))
            } catch (e: Exception) {
                null
            }
        }
    }
}
