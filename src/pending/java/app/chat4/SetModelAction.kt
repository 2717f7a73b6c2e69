/*
 * A state reducer that sets the selected LLM in either the chat screen state or the chat settings
 * state, chosen by mode. It takes and returns Any, so a mode that doesn't match the state's type
 * fails with a ClassCastException.
 */
package app.chat4

import app.chat3.ChatViewState
import app.chat3.GreetItem
import app.chatsettings.ChatSettingsViewState
import com.cyridex.lib_open_ai.client.LLM

class SetModelAction(private val model: LLM, private val mode: Int) : (Any) -> Any {
    override fun invoke(prevState: Any): Any {
        // Mode 0 updates the chat screen state, any other mode the chat settings state
        return when (mode) {
            0 -> {
                val chatState = prevState as ChatViewState
                chatState.copy(
                    items = chatState.items.map { item ->
                        when (item) {
                            is GreetItem -> item.copy(
                                messageTextResId = when (model) {
                                    // Only GPT4o gets the second greeting; every other model sets
                                    // greet items back to the main greeting.
                                    LLM.GPT4o -> R.string.second_greeting
                                    else -> R.string.main_greeting
                                }
                            )
                            else -> item
                        }
                    },
                    llm = model
                )
            }
            else -> (prevState as ChatSettingsViewState).copy(llm = model)
        }
    }
}
