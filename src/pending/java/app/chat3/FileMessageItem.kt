/*
 * Base for user-authored file message items with prompts, an optional icon and a title.
 */
package app.chat3

import app.analytics5.MessageAuthor
import com.cyridex.lib_open_ai.client.Message
import java.util.UUID

/**
 * Every instance gets a new random UUID as its id.
 */
abstract class FileMessageItem(
    fileMessage: Message.FileMessage,
    open val actionPrompts: List<FilePromptItem>,
    val iconRes: Int?,
    val titleRes: Int
) : MessageItem(fileMessage, UUID.randomUUID().toString(), MessageAuthor.USER) {

    abstract val fileMessage: Message.FileMessage
}
