/*
 * List item wrapping a user request, shown as its plain text.
 */
package app.pinned.adapter

import com.cyridex.lib_open_ai.client.Message

internal data class PinnedUserMessageItem(
	override val message: Message.UserRequest,
) : PinnedMessageItem()
