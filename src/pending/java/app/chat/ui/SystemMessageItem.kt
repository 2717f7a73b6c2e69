/*
 * Chat item for a system message, holding its type, text, emoji, progress flag and a limit-reached
 * reason that may be null.
 */
package app.chat.ui

import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.SystemMessage

data class SystemMessageItem(
    override val timestamp: Long,
    val type: SystemMessage.Type,
    val text: String,
    val inProgress: Boolean,
    val actionEmoji: String,
    val limitReachedReason: LimitReachedReason?,
) : ChatItem(timestamp)
