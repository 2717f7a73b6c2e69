/*
 * System notice entry in the chat list with text, progress state, action icon and title, and
 * analytics names plus a limit reason.
 */
package app.chat3

import app.analytics5.AnalyticsProvider

data class SystemMessageItem(
    override val id: String,
    override val timestamp: Long,
    val type: TextChunkType,
    val modelAnalyticsName: String,
    val sourceAnalyticsName: String,
    val text: String,
    val inProgress: Boolean,
    val actionIcon: Int,
    val limitReachedReason: AnalyticsProvider?,
    val actionTitle: String
) : TimestampedItem(timestamp, id)
