/*
 * Pairs one response length option with whether it is currently selected.
 */
package app.chatsettings

import com.cyridex.lib_chat_settings.model.ResponseLength

data class ResponseLengthItem(
    val responseLength: ResponseLength,
    val selected: Boolean,
)
