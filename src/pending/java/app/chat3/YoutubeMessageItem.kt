/*
 * Video file message item with a YouTube icon and a title that is a question or a recap, depending
 * on whether prompts exist. It also lists its video buttons.
 */
package app.chat3

import app.actions.ButtonStyle
import com.cyridex.lib_open_ai.client.Message

data class YoutubeMessageItem(
    override val fileMessage: Message.FileMessage,
    override val actionPrompts: List<FilePromptItem>
) : FileMessageItem(
    fileMessage = fileMessage,
    actionPrompts = actionPrompts,
    iconRes = Integer.valueOf(R.drawable.ic_youtube),
    titleRes = if (actionPrompts.isEmpty()) R.string.youtube_master_file_type_recap else R.string.youtube_master_file_type_question
) {
    /**
     * Subtitles always appear, and the watch button appears only when the message has a web
     * source.
     */
    val videoActions: List<ButtonStyle> = listOf(
        ButtonStyle.SHOW_SUBTITLES,
        if (fileMessage.webSource == null) null else ButtonStyle.WATCH_VIDEO
    ).filterNotNull()
}
