/*
 * Keeps a rolling conversation history for an LLM, bounded by a message count and a token budget.
 * Each add method first clears the history when the incoming message belongs to a different chat
 * than the last stored one. It then counts tokens for the current model and appends through
 * appendWithinLimits, which drops the oldest items until both limits fit. User requests can be
 * refused outright, bot answers can merge into a stored answer, and a system request restarts the
 * history with itself at the front. The limits and model are mutable and must be set before
 * messages are added.
 */
package app.chat2

import app.chat.results.ChatHistoryInteractor
import app.chat5.MessageFormatter
import app.files.ChatFileStore
import app.logger.Logger2
import app.multiplex.MessageStore
import app.util.CommonUtils
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import tokens.TokenCounter

class ChatHistory(
    private val filePromptProvider: MessageFormatter,
    private val textFilesRepository: ChatFileStore,
    private val tokenizer: TokenCounter,
) : ChatHistoryInteractor {
    /**
     * At the zero defaults every append empties the store first, and any user request with at
     * least one token (or with reservedTokens above zero) is refused.
     */
    var maxMessages = 0
    var reservedTokens = 0
    var maxTokens = 0

    /**
     * Each item pairs a message with its token count, so totals are summed from stored counts and
     * never re-tokenized.
     */
    private val messageStore = MessageStore<MessageItem>()

    var model: LLM = LLM.GPT4oMINI

    override suspend fun addUserRequest(message: Message.UserRequest): Pair<Boolean, Int> {
        val lastChatId = messageStore.lastMessage()?.message?.chatId
        if (lastChatId != null && lastChatId != message.chatId) {
            clearHistory()
        }
        // Plain text is counted directly; requests with files get prompt text and token count
        // together from the formatter.
        val (prompt, tokens) = let{
            if(!message.hasFiles) return@let message.text to tokenizer.getTokensNumber(message.text,model)
            return@let filePromptProvider.buildRequestText(
                request = message,
                textProvider = { message -> textFilesRepository.getText(message) },
                tokenProvider = tokenizer::getTokensNumber,
                llm = model
            )
        }
        Logger2.tag("TOKENS")
        model.toString()
        Debug.log()

        // Only the system message is counted here, since older messages can still be evicted; for
        // example, with a 30-token system message, a 60-token request, 20 reserved and maxTokens
        // 100, the total of 110 refuses the request.
        val currentTokens = (messageStore.find { it.message is Message.SystemRequest }?.tokensNumber ?: 0) + tokens

        if (currentTokens + reservedTokens > maxTokens) {
            return false to tokens
        }
        // The stored text is the built prompt, not the raw request text.
        val newMessage = message.copy(text = prompt)
        appendWithinLimits(newMessage,tokens)
        return true to tokens
    }

    override suspend fun addBotAnswer(message: Message.BotAnswer) {
        val lastChatId = messageStore.lastMessage()?.message?.chatId
        if (lastChatId != null && lastChatId != message.chatId) {
            clearHistory()
        }
        val tokensNumber = tokenizer.getTokensNumber(message.text, model)
        Logger2.tag("TOKENS")
        model.toString()
        Debug.log()

        // Merges into an answer flagged ignoredInHistory; copy keeps that flag, so later answers
        // keep merging into it.
        val lastAnswer = messageStore.find { it.message is Message.BotAnswer && it.message.ignoredInHistory }
        
        if (lastAnswer == null) {
            appendWithinLimits(message, tokensNumber)
        } else {
            messageStore.remove(lastAnswer)
            val combinedAnswer = (lastAnswer.message as Message.BotAnswer).copy(
                text = CommonUtils.concatTwo(lastAnswer.message.text, message.text)
            )
            // The summed token counts are not recounted on the joined text.
            val combinedTokens = lastAnswer.tokensNumber + tokensNumber
            appendWithinLimits(
                combinedAnswer,
                combinedTokens
            )
        }
    }
    
    override suspend fun addFileMessage(message: Message.FileMessage) {
        val lastChatId = messageStore.lastMessage()?.message?.chatId
        if (lastChatId != null && lastChatId != message.chatId) {
            clearHistory()
        }
        val (prompt, tokens) = filePromptProvider.formatFileMessage(message, model, tokenizer::getTokensNumber)
        val converted = message.copy(text = prompt, tokens = tokens)
        appendWithinLimits(converted,converted.tokens)
    }

    override suspend fun addSystemRequest(message: Message.SystemRequest) {
        val lastChatId = messageStore.lastMessage()?.message?.chatId
        if (lastChatId != null && lastChatId != message.chatId) {
            clearHistory()
        }
        val tokens = tokenizer.getTokensNumber(message.text, model)
        val item = MessageItem(message, tokens)
        // Clearing before prepending leaves the system message as the only and first item.
        messageStore.update {
            it.clear() // начинаем с пустой истории, чтобы системное сообщение занимало первое место
        }
        messageStore.prepend(item)
    }

    private suspend fun appendWithinLimits(message: Message, tokens: Int) {
        var currentTokens = getTotalTokens()
        // Eviction works on a copy so counting stays local while items are removed from the store
        // one by one.
        val workingList = messageStore.snapshot{it}.toMutableList()
        var workingCount = workingList.count()

        // Удаляем самые старые сообщения, пока их больше допустимого или пока не хватает токенов на новое сообщение
        while ((workingCount > maxMessages - 1 || (currentTokens + reservedTokens + tokens > maxTokens)) && workingCount != 0) {
            // With maxMessages 3 and 3 stored items, one item is removed because 3 > 2, so the
            // append yields 3 again. Likewise, at 70 tokens with 20 reserved, 15 new and maxTokens
            // 100, removing a 10-token item gives 95, which fits.
            val itemToRemove = workingList.first()
            currentTokens -= itemToRemove.tokensNumber
            workingCount--
            workingList.remove(itemToRemove)
            messageStore.remove(itemToRemove)
        }

        val item = MessageItem(message,tokens)
        messageStore.append(item)
    }

    override suspend fun clearHistory() {
        messageStore.clear()
    }

    override suspend fun logTotalTokens() {
        Logger2.tag("TOKENS")
        getTotalTokens().toString()
        Debug.log()
        messageStore.locked {
            it.forEach { messageItem ->
                when (messageItem.message) {
                    is Message.FileMessage -> {
                        messageItem.message.fileUri.toString().take(10)
                        messageItem.message.fileType.toString().take(10)
                        messageItem.message.tokens.toString()
                        messageItem.message.text.take(10)
                        Debug.catched(
                            context = messageItem.message.fileUri.toString(),
                            messageItem.message.fileType.toString(),
                            messageItem.message.tokens.toString()
                        )
                    }
                    else -> {}
                }
            }
        }
    }
    private suspend fun getTotalTokens(): Int{
        var totalTokens = 0
        messageStore.locked {
            it
        }.forEach {
            totalTokens += it.tokensNumber
        }
        return totalTokens
    }

    /**
     * System requests and ignored answers are skipped, and a user request may still be refused by
     * its token check.
     */
    override suspend fun addMessages(messages: List<Message>) {
        messageStore.clear()
        messages.forEach {
            if (it is Message.BotAnswer && !it.ignoredInHistory) addBotAnswer(it)
            else if (it is Message.UserRequest) addUserRequest(it)
            else if (it is Message.FileMessage) addFileMessage(it)
        }
    }

}
