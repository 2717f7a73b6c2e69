/*
 * Pairs the default chat model with the models kept hidden.
 */
package unnamed

import com.cyridex.lib_api_core.client.LLM

data class GetDefaultChatSettingsResult(
    val model: LLM,
    val hiddenModels: List<LLM>,
)
