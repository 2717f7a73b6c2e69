/*
 * Supplies the prepared file-action prompts, but only when the SHOW_PREPARED_ACTIONS config flag
 * is set. Otherwise it returns an empty list without touching the prompt factory.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.config.ConfigAdapter
import app.prompts2.SuggestedTreeFactory
import com.cyridex.lib_config.ConfigKey

internal class GetFileActionPromptsUseCase(
    private val chatConfigAdapter: ConfigAdapter,
    private val fileActionPromptsProvider: SuggestedTreeFactory,
) {

    suspend fun getFileActionPrompts(): List<String> {
        val showPreparedActions =
            chatConfigAdapter.config.getBoolean(ConfigKey.SHOW_PREPARED_ACTIONS)
        if (!showPreparedActions) {
            return emptyList()
        }
        // The same resource id is read twice, once with false and once with true. The pair is
        // passed as a single entry to buildPrompts.
        val summarize = fileActionPromptsProvider.getString(2131820547, false)
        val summarizeHtml = fileActionPromptsProvider.getString(2131820547, true)
        val prompts = fileActionPromptsProvider.buildPrompts(
            summarize to summarizeHtml,
        )
        return prompts
    }
}
