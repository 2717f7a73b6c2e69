/*
 * Holds one model row for the picker list: the model, its selected and enabled flags, and an
 * optional unavailability reason.
 */
package app.chat.adapter

import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason as UnavailabilityReason

data class GptModelItem(
    val gptModel: GptModel,
    val selected: Boolean,
    val enabled: Boolean,
    val unavailabilityReason: UnavailabilityReason?,
)
