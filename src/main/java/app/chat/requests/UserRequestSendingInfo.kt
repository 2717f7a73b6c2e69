/*
 * Carries a chat id, request timestamp, model name and source together.
 */
package app.chat.requests

data class UserRequestSendingInfo(
    val chatId: String,
    val userRequestTimestamp: Long,
    val modelName: String,
    val source: String,
)
