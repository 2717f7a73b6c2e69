/*
 * Builds file-action prompt suggestions only when remote config enables prepared actions, and
 * otherwise returns an empty list. It fetches the file_analyze prompt text with the flag false and
 * with it true, then passes the pair to the provider.
 */
package app.chat2

import com.cyridex.lib_config.ConfigKey
import chat.config.RemoteConfigManager
import com.cyridex.lib_prompts.provider.impl.FileActionPromptsProvider
import app.callbacks.ChatConfigAdapter
import kotlin.Pair

class FileActionSuggestions(
    private val chatConfigAdapter: ChatConfigAdapter,
    private val fileActionPromptsProvider: FileActionPromptsProvider,
) {
    suspend fun loadFileActionPrompts(): List<Any?> {
        // A config manager of any other type throws ClassCastException here.
        val showPreparedActions = (chatConfigAdapter.configManager as RemoteConfigManager)
            .getBoolean(ConfigKey.SHOW_PREPARED_ACTIONS)
        if (!showPreparedActions) {
            return emptyList()
        }
        val s = fileActionPromptsProvider.getPromptText(R.string.file_analyze, false)
        val s2 = fileActionPromptsProvider.getPromptText(R.string.file_analyze, true)
        // A null result from buildPrompts becomes an empty list, so callers never receive null.
        return fileActionPromptsProvider.buildPrompts(
            Pair(
                s,
                s2,
            ),
        ) ?: emptyList()
    }
}
