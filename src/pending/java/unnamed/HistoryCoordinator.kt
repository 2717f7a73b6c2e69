/*
 * Keeps a per-chat message history within a message limit and token budget, counting tokens for
 * every message before it is stored. Each process method first clears the store when the incoming
 * chat id differs from the last stored item, then counts tokens and stores the result through
 * append or insert. append evicts non-system items from the tail until both maxMessages and
 * maxTokens, less usedTokens, leave room. maxMessages, maxTokens, usedTokens and model are mutable
 * and should be set before processing, because with their zero defaults every positive-count user
 * request is rejected.
 */
package unnamed

import timber.log.Timber
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.Message

internal class HistoryCoordinator(
    private val fileClient: ActionCallback,
    private val fileCacheService: FileCacheService,
    private val textPreProcessorService: ActionSource
) : ChatHistoryManager {

    var maxMessages: Int = 0
    var usedTokens: Int = 0
    var maxTokens: Int = 0

    private val historyStore = HistoryStore()

    var model: LLM = LLM.getDefault()

    /**
     * User requests with files get progress and error callbacks, and file messages get only an
     * error callback; both are counted by fileClient, which returns the text to store along with
     * the count. Other messages are counted from message.text using the model name.
     */
    override suspend fun countTokens(message: Message): Pair<String, Int> {
        return if (message is Message.UserRequest && message.hasFiles) {
            fileClient.countTokens(message, model, onProgress = {
                fileCacheService.progress(it)
            }, onError = {
                textPreProcessorService.progress(it)
            })
        } else if (message is Message.FileMessage) {
            fileClient.countTokens(message, model, onError = {
                textPreProcessorService.progress(it)
            })
        } else {
            val messageContent = message.text
            val messageTokens = textPreProcessorService.count(
                text = messageContent,
                model = model.modelName
            )

            messageContent to messageTokens
        }
    }

    override suspend fun processUserRequest(message: Message.UserRequest): Pair<Boolean, Int> {
        val previousMessage = historyStore.last()
        // An empty store gives no previous message, so nothing is reset.
        if (previousMessage != null && previousMessage.message.chatId != message.chatId) {
            historyStore.reset()
        }

        val (text, tokensNumber) = countTokens(message)
        Timber.tag("TOKENS")
        Timber.d("User tokens: $tokensNumber, model: ${model.modelName}")

        // Only the tokens of the user-request item that find returns count here, or 0 when there
        // is none. For example, 100 stored plus 50 new plus 20 used gives 170, which exceeds a
        // maxTokens of 160, so the method returns false with 50 and stores nothing.
        val messagesSize = historyStore
            .find { it.message is Message.UserRequest }
            ?.tokensNumber ?: 0

        return if (
            messagesSize + tokensNumber + usedTokens > maxTokens
        ) {
            false to tokensNumber
        } else {
            // Append user request with the counted text
            val request = message.copy(text = text)

            append(request, tokensNumber)

            true to tokensNumber
        }
    }

    override suspend fun processBotAnswer(message: Message.BotAnswer) {
        // Reset on chat change
        historyStore.last()?.apply {
            if (this.message.chatId != message.chatId) {
                historyStore.reset()
            }
        }

        val (text, tokensNumber) = countTokens(message)
        Timber.tag("TOKENS")
        Timber.d("Bot tokens: $tokensNumber, model: ${model.modelName}")

        // Merge the text into an existing bot answer item if it exists, otherwise append a new one
        val existingMessageItem = historyStore.find {
            it.message is Message.BotAnswer && it.message.chatId == message.chatId
        } ?: return append(message, tokensNumber)

        // Removing the old item first keeps its tokens out of the eviction check in append.
        historyStore.remove(existingMessageItem)

        val existingAnswer = existingMessageItem.message as Message.BotAnswer
        // The new count is the sum of the two counts, not a recount of the joined text; for
        // example, 30 + 12 gives 42.
        val (newMessage, newTokensNumber) = existingAnswer.copy(
            text = FileNames.concat(
                existingAnswer.text,
                text
            )
        ) to existingMessageItem.tokensNumber + tokensNumber

        append(newMessage, newTokensNumber)
    }

    override suspend fun processFileMessage(message: Message.FileMessage) {
        // Reset on chat change
        historyStore.last()?.apply {
            if (this.message.chatId != message.chatId) {
                historyStore.reset()
            }
        }

        val (text, tokensNumber) = countTokens(message)

        // Append file message with the counted text and tokens
        val countedMessage = message.copy(
            text = text,
            tokens = tokensNumber
        )

        append(countedMessage, countedMessage.tokens)
    }

    override suspend fun processSystemRequest(message: Message.SystemRequest) {
        // Reset on chat change
        historyStore.last()?.apply {
            if (this.message.chatId != message.chatId) {
                historyStore.reset()
            }
        }

        // Only the count is kept, and the message is stored unchanged.
        val (_, tokensNumber) = countTokens(message)

        // Replace the previous system request
        val messageItem = MessageItem(message, tokensNumber)

        historyStore.update { it.message is Message.SystemRequest }
        historyStore.insert(messageItem)
    }

    override suspend fun append(message: Message, tokensNumber: Int) {
        // Drop items from the end of the non-system list until the new message fits
        var currentSize = totalTokens()
        // System requests are filtered out, so this loop never evicts them, but totalTokens still
        // includes their tokens in currentSize.
        historyStore
            .filter {
                it.message !is Message.SystemRequest
            }
            .toMutableList()
            .apply {
                // Starting at the list size, the loop drops tail items while the count would reach
                // maxMessages or the budget is exceeded. With maxMessages 3 and three items, one
                // is dropped, leaving room for the new one. At 0 the loop stops, and the message
                // is appended even if it is still over budget.
                var index = size

                while (
                    (index > maxMessages - 1 ||
                            currentSize + usedTokens + tokensNumber > maxTokens) &&
                    index != 0
                ) {
                    val item = last()
                    currentSize -= item.tokensNumber
                    index -= 1
                    remove(item)
                    historyStore.remove(item)
                }
            }

        // Append new message
        historyStore.append(MessageItem(message, tokensNumber))
    }

    override suspend fun logTotalTokens() {
        Timber.tag("TOKENS")
        Timber.d("Total tokens: ${totalTokens()}")
        historyStore.read { items ->
            Timber.d("Items: ${items.size}")
        }
    }

    /**
     * Rebuilds from scratch, skipping system requests, other types and ignored bot answers;
     * rejected user requests are dropped silently.
     */
    override suspend fun processHistory(list: List<Message>) {
        historyStore.reset()
        list.forEach { message ->
            when (message) {
                is Message.UserRequest -> processUserRequest(message)
                is Message.BotAnswer -> {
                    if (!message.ignoredInHistory) {
                        processBotAnswer(message)
                    }
                }

                is Message.FileMessage -> processFileMessage(message)
                else -> {}
            }
        }
    }

    /**
     * Sums stored counts over every item, system requests included.
     */
    override suspend fun totalTokens(): Int {
        return historyStore
            .read { it }
            .fold(0) { acc, messageItem ->
                acc + messageItem.tokensNumber
            }
    }

    /**
     * Matches any message type by messageId, recounts, and replaces without eviction; nothing
     * happens when there is no match.
     */
    override suspend fun edit(message: Message.BotAnswer) {
        val item = historyStore.find {
            it.message.messageId == message.messageId
        } ?: return

        val (_, tokensNumber) = countTokens(message)

        val newItem = MessageItem(message, tokensNumber)
        historyStore.replace(item, newItem)
    }

    data class MessageItem(
        val message: Message,
        val tokensNumber: Int
    )
}
