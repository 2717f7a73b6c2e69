/*
 * Action asking to explain why a model is unavailable, carrying both the model and the reason.
 */
package app.chatsettings

import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason

internal data class ShowUnavailabilityReasonAction(
    val llm: LLM,
    val modelUnavailabilityReason: ModelUnavailabilityReason,
) : ChatSettingsAction()
