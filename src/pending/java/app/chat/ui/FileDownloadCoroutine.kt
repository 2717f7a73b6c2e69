/*
 * Fetches the file behind a visualization's URL and passes it, together with the owning item's bot
 * answer, to the callback.
 */
package app.chat.ui

import android.content.Context
import app.chat3.BotMessageItem
import app.chat.ui.AuthViewModel
import com.cyridex.lib_open_ai.client.Message
import java.io.File

internal suspend fun LinkPress(
    context: Context,
    visualization: Message.BotAnswer.Visualization,
    onFileReady: (File, Message.BotAnswer) -> Unit,
    ownerAccount: BotMessageItem
) {
    val url = visualization.getUrl
    // When the download yields null, the function returns early and the callback never runs.
    val showFileToDownloadUrl = AuthViewModel.downloadFile(context, url!!)
        ?: return
    onFileReady(showFileToDownloadUrl, ownerAccount.botAnswer)
}
