/*
 * Link file message item without an icon. Its header is a question when prompts exist and
 * otherwise a description.
 */
package app.chat3

import com.cyridex.lib_open_ai.client.Message

data class UrlMasterMessageItem(
    override val fileMessage: Message.FileMessage,
    override val actionPrompts: List<FilePromptItem>
) : FileMessageItem(
    fileMessage = fileMessage,
    actionPrompts = actionPrompts,
    iconRes = null,
    titleRes = if (actionPrompts.isEmpty()) R.string.user_message_header_description else R.string.user_message_header_question
)
