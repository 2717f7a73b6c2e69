/*
 * Applies a chosen LLM through the view model's model delegate, passing the remote-config boolean
 * read for SAVE_LAST_MODEL_DURING_SESSION. Only in MODE_SEND_PENDING does it then set loading and
 * send the first pending message. Any other mode value stops after the update.
 */
package app.chat3

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.client.LLM

class LlmSelectionTask(
    private val viewModel: ChatViewModel,
    private val mode: Int,
) {
    companion object {
        const val MODE_NORMAL = 0
        const val MODE_SEND_PENDING = 1
    }

    suspend operator fun invoke(llm: LLM) {
        viewModel.gpt4Delegate.updateModel(
            llm,
            viewModel.configAdapter.remoteConfig.getBoolean(ConfigKey.SAVE_LAST_MODEL_DURING_SESSION)
        )

        if (mode == MODE_SEND_PENDING) {
            // Loading is switched on before the pending send starts.
            viewModel.setLoading(true)
            viewModel.sendFirstPending()
        }
    }
}
