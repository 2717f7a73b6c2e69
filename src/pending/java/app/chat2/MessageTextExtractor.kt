/*
 * Turns chat messages into one plain string. Only user requests, bot answers and file messages are
 * kept. Each of them expands to one or more text pieces, and the pieces are joined with a blank
 * line between them.
 */
package app.chat2

import app.chat.results.MessageTextExtractorContract
import app.textfiles.TextFileRepository
import com.cyridex.lib_open_ai.client.Message
import repository.ChatFileStore

class MessageTextExtractor(
        val textFilesRepository: ChatFileStore
) : MessageTextExtractorContract {
    override suspend fun joinMessageTexts(messages: List<Message>): String {
        return messages
            .filter { it is Message.UserRequest || it is Message.BotAnswer || it is Message.FileMessage }
            .flatMap {
                when (it) {
                    is Message.BotAnswer -> listOf(it.totalText) + it.webSources.map { it.url }
                    is Message.UserRequest -> {
                        // Display text is used over raw text when present. The text of each
                        // attached file, read by its textId, is appended after it.
                        listOf(it.displayText ?: it.text) + it.filePayload.map {
                            (textFilesRepository as TextFileRepository).readTextFile(
                                it.textId
                            )
                        }
                    }

                    else -> listOf(it.text)
                }
            }
            .joinToString("\n\n")
    }
}
