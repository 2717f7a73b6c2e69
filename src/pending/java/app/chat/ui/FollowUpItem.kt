/*
 * Chat item holding follow-up question strings and whether buttons are shown.
 */
package app.chat.ui

data class FollowUpItem(
    override val timestamp: Long,
    val questions: List<String>,
    val showButtons: Boolean,
) : ChatItem(timestamp)
