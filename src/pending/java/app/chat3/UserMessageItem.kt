/*
 * Holds a user's chat message with its id and a not-sent flag, turns the request's payloads into
 * display items, and offers copy, re-ask and share actions. Changing the send state goes through
 * copyWithNotSent, which keeps the id and request.
 */
package app.chat3

import app.analytics5.MessageAuthor
import app.chat.actions.ButtonStyle
import com.cyridex.lib_open_ai.client.FileMessagePayload
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.Message
import feature.chat.input.FileMessagePayloadItem
import feature.chat.input.ImageMessagePayloadItem
import feature.chat.input.MessagePayloadItem

public data class UserMessageItem(
    override val id: String,
    public val userRequest: Message.UserRequest,
    public val notSent: Boolean,
) : MessageItem(userRequest, id, MessageAuthor.USER) {

    /**
     * Each payload is mapped to the item type that matches its class, keeping the request's order;
     * the list is built once per instance.
     */
    public val payloadItems: ArrayList<MessagePayloadItem> = ArrayList(userRequest.payload.map { payload ->
        when (payload) {
            is ImageMessagePayload -> ImageMessagePayloadItem(payload)
            is FileMessagePayload -> FileMessagePayloadItem(payload)
        }
    })

    /**
     * The same three actions are given to every user message, whatever its payload or send state.
     */
    public val actions: List<ButtonStyle> = listOf(
        ButtonStyle.COPY,
        ButtonStyle.RE_ASK,
        ButtonStyle.SHARE
    )

    /**
     * Behaves like copy(notSent = notSent): the id and request carry over, and payloadItems is
     * rebuilt from the same request.
     */
    public fun copyWithNotSent(notSent: Boolean): UserMessageItem = UserMessageItem(
        id = this.id,
        userRequest = this.userRequest,
        notSent = notSent
    )
}
