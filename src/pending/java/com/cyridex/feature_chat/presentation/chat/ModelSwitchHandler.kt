/*
 * Adapts the view model's switchModel into a plain callback that takes the chosen GptModel.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.domain.models.GptModel

internal class ModelSwitchHandler(
    private val viewModel: ChatViewModel,
) : (GptModel) -> Unit {

    override fun invoke(model: GptModel) {
        viewModel.switchModel(model)
    }
}
