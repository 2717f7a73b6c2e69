/*
 * Pairs a model with whether it is selected, whether a pro label is shown, and an optional reason
 * it is unavailable.
 */
package unnamed

import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason

data class LLMItem(
    val llm: LLM,
    val selected: Boolean,
    val showProLabel: Boolean,
    val modelUnavailabilityReason: ModelUnavailabilityReason?,
)
