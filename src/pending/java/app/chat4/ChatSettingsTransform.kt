package app.chat4

import app.chat3.ChatViewState
import app.chatsettings.ChatSettingsViewState
import com.cyridex.lib_chat_settings.model.ChatSettings

// Phase 0 puts the settings into a chat state, any other phase into a chat settings screen state.
fun ChatSettingsTransform(crumbs: ChatSettings, phase: Int): (Any) -> Any = { state ->
    when (phase) {
        // The cast throws if the state does not match the phase.
        0 -> (state as ChatViewState).copy(chatSettings = crumbs)
        else -> (state as ChatSettingsViewState).copy(selectedSettings = crumbs)
    }
}
