/*
 * Wraps an operation answer as a message item, always tagged with the WEB_SEARCH analytics source.
 */
package app.chat.ui

import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.lib_open_ai.client.Message

data class SearchMessageItem(
    val searchOperationAnswer: Message.OperationAnswer,
) : BaseMessageItem(
    message = searchOperationAnswer,
    analyticsSource = MessageSource.WEB_SEARCH,
)
