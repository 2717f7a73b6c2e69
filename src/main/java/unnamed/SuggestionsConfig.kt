/*
 * Reads one boolean config flag for each suggestion position through the config manager.
 */
package unnamed

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

/** Whether the chat shows suggestions at a position. */
class SuggestionsConfig(private val configManager: ConfigManager) {
    /**
     * The when covers both enum values, so each position has its own key.
     */
    fun isEnabled(position: SuggestionPosition): Boolean = configManager.getBoolean(
        when (position) {
            SuggestionPosition.PREFIX -> ConfigKey.CONTEXT_PREFIX_IN_CHAT_ENABLED
            SuggestionPosition.SUFFIX -> ConfigKey.CONTEXT_SUFFIX_IN_CHAT_ENABLED
        },
    )
}
