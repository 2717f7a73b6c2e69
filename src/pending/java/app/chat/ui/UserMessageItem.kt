/*
 * Wraps a user request as a message item tagged USER, with a flag for requests that were not sent.
 */
package app.chat.ui

import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_open_ai.client.Message

data class UserMessageItem(
    val userRequest: Message.UserRequest,
    val notSent: Boolean,
) : BaseMessageItem(
    message = userRequest,
    analyticsSource = MessageSource.USER,
) {

    /**
     * The same three actions for every user message; this list sits outside the constructor, so
     * equality ignores it.
     */
    val actions = listOf(
        InteractionType.COPY,
        InteractionType.RE_ASK,
        InteractionType.SHARE
    )
}
