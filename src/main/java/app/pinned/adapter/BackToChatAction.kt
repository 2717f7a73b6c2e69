/*
 * View model action that carries a single chat message.
 */
package app.pinned.adapter

import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_open_ai.client.Message

data class BackToChatAction(val message: Message) : BaseViewModel.Action
