package unnamed

import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason

/** One model row of the chat settings sheet. */
data class LlmItem(
    val llm: LLM,
    val isSelected: Boolean,
    val isPro: Boolean,
    val unavailabilityReason: ModelUnavailabilityReason?,
)
