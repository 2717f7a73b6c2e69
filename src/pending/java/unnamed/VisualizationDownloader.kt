/*
 * Downloads a bot answer's visualization from its URL and hands the file, with the holder's bot
 * answer, to the callback. A null load result skips the callback.
 */
package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.lib_api_core.client.Message
import java.io.File

class VisualizationDownloader(
    private val fileLoader: RemoteLoader,
    private val visualization: Message.BotAnswer.Visualization,
    private val onFileReady: (File, Message.BotAnswer) -> Unit,
    private val botAnswerHolder: ChatItem.MessageItem.BotMessageItem,
) {
    suspend fun download() {
        fileLoader.load(visualization.getUrl)?.let { file ->
            onFileReady(file, botAnswerHolder.botAnswer)
        }
    }
}
