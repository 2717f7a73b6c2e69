/*
 * Pairs one response tone option with whether it is currently selected.
 */
package app.chatsettings

import com.cyridex.lib_chat_settings.model.ResponseTone

data class ResponseToneItem(
    val responseTone: ResponseTone,
    val selected: Boolean,
)
