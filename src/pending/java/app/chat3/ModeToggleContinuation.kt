/*
 * Switches the chat into deep research mode for kind 0, or search mode for any other kind. Each
 * path logs the tap, updates the model, tells the settings delegate and shows the matching info
 * message.
 */
package app.chat3

import com.cyridex.lib_open_ai.client.LLM

class ModeToggleContinuation(
    private val kind: Int, // 0 = deep research mode, otherwise search mode
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                viewModel.analyticsAdapter.logEvent("deep_research_mode_tap", "state" to "on")
                val chatViewModel = viewModel
                // The model is updated before onModeToggled is called, so the settings delegate
                // runs after the switch is made.
                chatViewModel.llmDelegate.updateModel(LLM.PERPLEXITY_SONAR_DEEP_RESEARCH, false)
                viewModel.chatSettingsDelegate.onModeToggled()
                chatViewModel.sendAction(ShowParametrizedMessageAction(R.string.deep_research_info))
            }
            else -> {
                viewModel.analyticsAdapter.logEvent("search_mode_tap", "state" to "on")
                val chatViewModel = viewModel
                chatViewModel.llmDelegate.updateModel(LLM.PERPLEXITY_SONAR, false)
                viewModel.chatSettingsDelegate.onModeToggled()
                chatViewModel.sendAction(ShowParametrizedMessageAction(R.string.search_mode_info))
            }
        }
    }
}
