/*
 * State for one model row: selection, pro label flag and an optional unavailability reason.
 */
package app.chatsettings

import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason

data class LLMItem(
    val llm: LLM,
    val selected: Boolean,
    val showProLabel: Boolean,
    val modelUnavailabilityReason: ModelUnavailabilityReason?,
)
