/*
 * Chat action carrying the selected GptModel and a map from unavailable models to Int.
 */
package app.chat.ui

import com.cyridex.feature_chat.domain.models.GptModel

internal data class ShowModelSwitchAction(
    val unavailableModels: Map<GptModel, Int>,
    val selectedModel: GptModel,
) : ChatAction()
