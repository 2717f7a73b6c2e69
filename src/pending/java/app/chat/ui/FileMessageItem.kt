/*
 * Wraps a file message as a chat item and derives its analytics source, icon and title string from
 * the message's source. TEXT, YOUTUBE and URL each map to their own value in all three choices.
 */
package app.chat.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.lib_open_ai.client.Message

data class FileMessageItem(
    val fileMessage: Message.FileMessage,
    val actionPrompts: List<String>,
) : BaseMessageItem(
    message = fileMessage,
    analyticsSource = when (fileMessage.source) {
        Message.FileMessage.Source.TEXT -> MessageSource.DOC_MASTER
        Message.FileMessage.Source.YOUTUBE -> MessageSource.YOUTUBE
        Message.FileMessage.Source.URL -> MessageSource.URL_MASTER
    },
) {
    @DrawableRes
    val iconRes: Int = when (fileMessage.source) {
        Message.FileMessage.Source.TEXT -> R.drawable.ic_file_answer
        Message.FileMessage.Source.YOUTUBE -> R.drawable.ic_file_youtube
        Message.FileMessage.Source.URL -> R.drawable.ic_file_url
    }

    @StringRes
    val titleRes: Int = if (actionPrompts.isEmpty()) {
        when (fileMessage.source) {
            Message.FileMessage.Source.TEXT -> R.string.doc_master_file_sent
            Message.FileMessage.Source.YOUTUBE -> R.string.url_youtube_file_sent
            Message.FileMessage.Source.URL -> R.string.url_master_file_sent
        }
    } else {
        when (fileMessage.source) {
            Message.FileMessage.Source.TEXT -> R.string.doc_master_file_uploaded
            Message.FileMessage.Source.YOUTUBE -> R.string.url_youtube_file_uploaded
            Message.FileMessage.Source.URL -> R.string.url_master_file_uploaded
        }
    }
}
