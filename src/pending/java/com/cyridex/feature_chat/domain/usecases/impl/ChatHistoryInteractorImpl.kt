/*
 * Keeps the message history of a single chat in memory, with each message paired with its token
 * count, and trims it to message and token limits. Each add method first compares its chatId with
 * the first stored message and clears the list on a mismatch. User requests and bot answers go
 * through addItem, which drops the oldest non-system messages before appending. System requests
 * and file messages are inserted directly, without trimming. setMessages rebuilds the history by
 * replaying a list through the add methods.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_utils.coroutines.CoroutinesSynchronizedList
import timber.log.Timber
import tokenization.Tokenizer
import usecases.ChatHistoryInteractor2

class ChatHistoryInteractorImpl(
    private val tokenizer: Tokenizer,
) : ChatHistoryInteractor2 {

    /**
     * The system request, if any, is kept at index 0, so its chatId decides the chat checks and it
     * is never the oldest history entry.
     */
    private val items = CoroutinesSynchronizedList<MessageItem>()

    override var maxMessages: Int = 0
    override var currentTokens: Int = 0
    override var maxTokens: Int = 0

    override suspend fun clear() {
        items.clear()
    }

    override suspend fun addUserRequest(message: Message.UserRequest): Pair<Boolean, Int> {
        // The history only ever holds messages of one chat
        val currentChat = items.firstOrNull()?.message
        if (currentChat != null && currentChat.chatId != message.chatId) {
            clear()
        }

        val itemTokens = tokenizer.countTokens(message.text)
        Timber.tag("TOKENS").debug("User tokens: $itemTokens")
        val systemRequestItem = items.find { it.message is Message.SystemRequest }
        val systemRequestItemTokens = systemRequestItem?.tokensNumber ?: 0

        // For example, with 10 user tokens, a 50-token system request, currentTokens 0 and
        // maxTokens 100, the request fits. A refused request is not stored, but its token count is
        // still returned.
        val canAdd = (itemTokens + systemRequestItemTokens + currentTokens) <= maxTokens

        return if (canAdd) {
            addItem(message, itemTokens)
            true to itemTokens
        } else {
            false to itemTokens
        }
    }

    override suspend fun getMessages(): List<Message> = items.map { it.message }

    override suspend fun addSystemRequest(message: Message.SystemRequest) {
        val currentChat = items.firstOrNull()?.message
        if (currentChat != null && currentChat.chatId != message.chatId) {
            clear()
        }

        val itemTokens = tokenizer.countTokens(message.text)
        val item = MessageItem(message, itemTokens)

        // Removing first and inserting at 0 keeps at most one system request, always at the front.
        items.removeIf { it.message is Message.SystemRequest }
        items.addAt(0, item)
    }

    override suspend fun addFileMessage(message: Message.FileMessage) {
        val currentChat = items.firstOrNull()?.message
        if (currentChat != null && currentChat.chatId != message.chatId) {
            clear()
        }
        // The token count comes from the message itself, and no trimming happens here.
        items.add(MessageItem(message, message.tokensCount))
    }

    override suspend fun remove(message: Message) {
        items.removeIf { it.message == message }
    }

    override suspend fun addBotAnswer(message: Message.BotAnswer) {
        val currentChat = items.firstOrNull()?.message
        if (currentChat != null && currentChat.chatId != message.chatId) {
            clear()
        }

        val itemTokens = tokenizer.countTokens(message.text)
        Timber.tag("TOKENS").debug("Bot tokens: $itemTokens")
        // Parts with the same id are merged into one entry, which is then re-added at the end.
        val lastItem = items.find { (it.message as? Message.BotAnswer)?.id == message.id }

        if (lastItem != null) {
            // Merge the new part into the stored answer
            items.remove(lastItem)

            val lastMessage = lastItem.message as Message.BotAnswer
            val updatedMessage = lastMessage.copy(
                text = lastItem.message.text + message.text,
            )
            // The counts are summed rather than the merged text being recounted. For example, 1 +
            // 1 gives 2 for "Hel" plus "lo".
            val updatedCount = lastItem.tokensNumber + itemTokens

            addItem(updatedMessage, updatedCount)
        } else {
            addItem(message, itemTokens)
        }
    }

    /**
     * User requests that exceed the budget are skipped silently, because their result is ignored.
     * Error answers and system requests are never replayed.
     */
    override suspend fun setMessages(messages: List<Message>) {
        clear()

        for (message in messages) {
            when (message) {
                is Message.UserRequest -> addUserRequest(message)
                is Message.BotAnswer -> if (message.isError) {
                    Unit
                } else {
                    addBotAnswer(message)
                }

                is Message.SystemRequest -> Unit
                is Message.FileMessage -> addFileMessage(message)
            }
        }
    }

    /**
     * usedTokensNumber includes the system request, but only non-system entries are candidates for
     * removal.
     */
    suspend fun addItem(message: Message, tokensNumber: Int) {
        val currentItems = items.map { it }
        var usedTokensNumber = 0

        for (item in currentItems) {
            usedTokensNumber += item.tokensNumber
        }

        val history = items.filter { it.message !is Message.SystemRequest }.toMutableList()

        // For example, with maxMessages 3 and 3 history entries, the oldest entry is removed, so
        // at most maxMessages entries remain after the append.
        var historySize = history.size

        // Drop the oldest conversation messages until both limits are respected
        while (historySize > (maxMessages - 1) || (currentTokens + usedTokensNumber + tokensNumber) > maxTokens) {
            // If only the system request is left, the loop stops and the message is appended even
            // though it is over the token limit.
            if (historySize == 0) break

            val firstDeleted = history.first()
            usedTokensNumber -= firstDeleted.tokensNumber
            historySize--

            history.remove(firstDeleted)
            items.remove(firstDeleted)
        }

        items.add(MessageItem(message, tokensNumber))
    }

    data class MessageItem(
        val message: Message,
        val tokensNumber: Int,
    )
}
