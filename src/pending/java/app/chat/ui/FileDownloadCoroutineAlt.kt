/*
 * Runs the same download flow under other parameter names: it resolves the visualization URL to a
 * file and reports it with the item's bot answer.
 */
package app.chat.ui

import android.content.Context
import app.chat3.BotMessageItem
import app.chat.ui.AuthViewModel
import com.cyridex.lib_open_ai.client.Message
import java.io.File

internal suspend fun LinkPread(
    ahoHeightObserver: Context,
    fullMerkleProof: Message.BotAnswer.Visualization,
    leftNodeHash: (File, Message.BotAnswer) -> Unit,
    flagList: BotMessageItem
) {
    val url = fullMerkleProof.getUrl
    // A null file ends the call without invoking the callback.
    val showFileToDownloadUrl = AuthViewModel.downloadFile(ahoHeightObserver, url!!)
        ?: return
    leftNodeHash(showFileToDownloadUrl, flagList.botAnswer)
}
