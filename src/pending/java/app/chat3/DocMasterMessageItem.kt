/*
 * Document file message item with a doc icon. Its title asks a question when prompts exist and
 * otherwise shows a recap.
 */
package app.chat3

import com.cyridex.lib_open_ai.client.Message

data class DocMasterMessageItem(
    override val fileMessage: Message.FileMessage,
    override val actionPrompts: List<FilePromptItem>
) : FileMessageItem(
    fileMessage = fileMessage,
    actionPrompts = actionPrompts,
    iconRes = Integer.valueOf(R.drawable.ic_doc),
    titleRes = if (actionPrompts.isEmpty()) R.string.doc_master_file_input_recap else R.string.doc_master_file_input_type_question
)
