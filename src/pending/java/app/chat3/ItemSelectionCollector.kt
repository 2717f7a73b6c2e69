/*
 * Receives text-to-speech state updates, marks which bot messages are being spoken, and writes the
 * rebuilt item list back into the view model state.
 */
package app.chat3

import app.speech.TtsState
import kotlinx.coroutines.flow.FlowCollector

internal class ItemSelectionCollector(
    private val viewModel: ChatViewModel,
) : FlowCollector<TtsState> {
    override suspend fun emit(value: TtsState) {
        val items =
            viewModel.state.value.items.map { item ->
                when (value.status) {
                    TtsState.Status.LOADING,
                    TtsState.Status.PLAYING,
                    -> {
                        // While loading or playing, a bot message counts as speaking only if its
                        // full text equals the TTS text, so two messages with the same text would
                        // both be flagged.
                        if (item is BotMessageItem) {
                            item.copy(isSpeaking = (item.botAnswer.totalText == value.text))
                        } else {
                            item
                        }
                    }

                    else ->
                        if (item is BotMessageItem) {
                            item.copy(isSpeaking = false)
                        } else {
                            item
                        }
                }
            }
        viewModel.updateState {
            copy(
                items = items,
            )
        }
    }
}
