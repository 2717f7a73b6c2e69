/*
 * Builds and maintains chats out of separate DAO tables: user requests, bot answers, attached text
 * files with their web sources, follow-up questions, per-chat settings and chat details. Read
 * paths merge rows from the bot-answer and user-request tables into Message values, and each bot
 * answer is given its web sources by the private extension at the end. History items take their
 * date from the last message and their name from the latest chat-details row or the first message.
 * Deletes go through every table for a chat and also remove stored text and image files held by
 * the two file repositories.
 */
package com.cyridex.lib_database.repository.impl

import android.content.res.Resources
import android.net.Uri
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import com.cyridex.lib_open_ai.client.Message
import app.chat.dao.BotAnswerDao
import app.chat.dao.ChatDetailsDao
import app.chat.dao.ChatSettingsDao
import app.chat.dao.FollowUpQuestionDao
import app.chat.dao.TextFileDao
import app.chat.dao.UserRequestDao
import app.chat.dao.WebSourceDao
import app.chat.db.BotAnswerEntity
import app.chat.db.ChatDetailsEntity
import app.mapping.botAnswerToEntity
import app.mapping.fileMessageEntityToEntity
import app.mapping.toFileMessage
import app.mapping.toMessage
import app.mapping.toUserRequest
import app.mapping.userRequestToEntity
import app.mapping.webSourceFromEntity
import app.mapping.webSourceToEntity
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_database.repository.ImageFilesRepository
import com.cyridex.lib_database.repository.TextFilesRepository
import history.ChatHistoryItem

class ChatDataRepositoryImpl(
    private val resources: Resources,
    private val botAnswerDao: BotAnswerDao,
    private val userRequestDao: UserRequestDao,
    private val followUpQuestionsDao: FollowUpQuestionDao,
    private val chatSettingsDao: ChatSettingsDao,
    private val chatDetailsDao: ChatDetailsDao,
    private val fileDao: TextFileDao,
    private val webSourceDao: WebSourceDao,
    private val textFilesRepository: TextFilesRepository,
    private val imageFilesRepository: ImageFilesRepository,
) : ChatDataRepository {
    /**
     * IDs come from both message tables, so a chat with only user requests still appears; chats
     * for which getChatInfo finds no message are dropped by mapNotNull.
     */
    override suspend fun getAllChatInfo(): List<ChatHistoryItem> {
        val allChatIds = botAnswerDao.getDistinctChatIds() + userRequestDao.getDistinctChatIds()

        return allChatIds
            .distinct()
            .mapNotNull { getChatInfo(it) }
    }

    /**
     * getChatIds may repeat an ID, so distinct is what makes this a chat count: request IDs [a, a,
     * b] plus answer IDs [b, c] give [a, b, c], so 3.
     */
    override suspend fun getChatCount(): Int =
        (userRequestDao.getChatIds() + botAnswerDao.getChatIds())
            .distinct()
            .size

    /**
     * Returns null when the chat has no message in either table, even if settings or details rows
     * exist for it.
     */
    override suspend fun getChatInfo(chatId: String): ChatHistoryItem? {
        val firstRequest = getFirstMessage(chatId) ?: return null
        val lastMessage = getLastMessage(chatId) ?: return null
        val chatDetailsEntity = chatDetailsDao.getLatestChatDetails(chatId)
        // saveChatModel can store an empty name, and takeIf turns that into null so the first
        // message text is used instead.
        val chatName: String? = chatDetailsEntity?.name?.takeIf { it.isNotEmpty() }
            ?: firstRequest.text // fallback to the first message text

        return ChatHistoryItem(
            date = lastMessage.timestamp,
            chatId = chatId,
            chatName = chatName,
            model = chatDetailsEntity?.modelName,
            assistantId = chatDetailsEntity?.assistantId,
        )
    }

    /**
     * Only message rows count, so a chat with saved details or settings but no messages is
     * reported as absent.
     */
    override suspend fun chatExists(chatId: String): Boolean = getFirstMessage(chatId) != null

    /**
     * Goes through getChatInfo, so a model saved for a chat without messages reads back as null.
     */
    override suspend fun getChatModel(chatId: String): String? =
        getChatInfo(chatId)?.model

    override suspend fun getChatName(chatId: String): String? =
        getChatInfo(chatId)?.chatName

    /**
     * Stored values are ordinals into the enum entries; an out-of-range value such as -1 falls
     * back to AUTO or DEFAULT, and a missing row gives a default ChatSettings.
     */
    override suspend fun getChatSettings(chatId: String): ChatSettings =
        chatSettingsDao.getByChatId(chatId)?.let { entity ->
            ChatSettings(
                ResponseLength.entries.getOrNull(entity.responseLength)
                    ?: ResponseLength.AUTO,
                ResponseTone.entries.getOrNull(entity.responseTone)
                    ?: ResponseTone.DEFAULT,
            )
        } ?: ChatSettings()

    /**
     * minByOrNull keeps the first minimum, so when both first rows share a timestamp the bot
     * answer wins.
     */
    override suspend fun getFirstMessage(chatId: String): Message? {
        val firstBotAnswer = botAnswerDao.getFirstByChatId(chatId)?.toMessageWithSources()
        val firstUserRequest = userRequestDao.getFirstByChatId(chatId)?.toUserRequest()

        return listOfNotNull(firstBotAnswer, firstUserRequest)
            .minByOrNull { it.timestamp }
    }

    override suspend fun getFollowUpQuestions(
        botAnswerId: String,
    ): List<String> = followUpQuestionsDao.getByBotAnswerId(botAnswerId).map {
        it.text
    }

    /**
     * Same tie rule as getFirstMessage: on equal timestamps the bot answer is returned.
     */
    override suspend fun getLastMessage(chatId: String): Message? {
        val lastBotAnswer = botAnswerDao.getLastByChatId(chatId)?.toMessageWithSources()
        val lastUserRequest = userRequestDao.getLastByChatId(chatId)?.toUserRequest()

        return listOfNotNull(lastBotAnswer, lastUserRequest)
            .maxByOrNull { it.timestamp }
    }

    /**
     * Attached files become messages beside the answers and requests, then all three lists are
     * merged and ordered by MessageComparator.
     */
    override suspend fun getMessages(chatId: String): List<Message> {
        val files = fileDao.getByChatId(chatId)
        val fileMessages = files.mapNotNull { file ->
            val text = textFilesRepository.getText(file.textId)
            // A file's web source is stored under its textId in the bot-answer ID column;
            // addTextFileToChat keeps that link when it moves a file to another chat.
            val webSource = webSourceDao.getSourcesByBotAnswerId(file.textId).firstOrNull()

            file.toFileMessage(text, resources, webSource?.webSourceFromEntity())
        }

        val botAnswers = botAnswerDao.getByChatId(chatId).map { it.toMessageWithSources() }
        val userRequests = userRequestDao.getByChatId(chatId).map { it.toUserRequest() }

        return (fileMessages + botAnswers + userRequests)
            .sortedWith(MessageComparator())
    }

    /**
     * Sorted ascending by pinnedAt, so the earliest pinned message comes first across both tables.
     */
    override suspend fun getPinnedMessages(): List<Message> {
        val botAnswers = botAnswerDao.getPinned().map { it.toMessageWithSources() to it.pinnedAt }
        val userRequests = userRequestDao.getPinned().map { it.toUserRequest() to it.pinnedAt }

        return (botAnswers + userRequests)
            .sortedBy { it.second }
            .map { it.first }
    }

    override suspend fun getPinnedMessagesCount(): Int {
        val botAnswersCount = botAnswerDao.getPinnedCount()
        val userRequestsCount = userRequestDao.getPinnedCount()
        return botAnswersCount + userRequestsCount
    }

    /**
     * Copying the existing row keeps its name and assistantId and changes only the model.
     */
    override suspend fun saveChatModel(chatId: String, model: String) {
        val existing = chatDetailsDao.getLatestChatDetails(chatId)

        val entity = if (existing != null) {
            existing.copy(modelName = model)
        } else {
            // Create a new entity with empty name and the selected model
            ChatDetailsEntity(chatId = chatId, name = "", modelName = model)
        }

        chatDetailsDao.insert(entity)
    }

    /**
     * A fresh entity is built here rather than a copy, so only name, model and assistantId carry
     * over; any other field takes its constructor default.
     */
    override suspend fun saveChatName(chatId: String, name: String) {
        val existing = chatDetailsDao.getLatestChatDetails(chatId)

        // Если запись уже есть — обновим только имя (сохраним текущую модель, если есть)
        val entity = ChatDetailsEntity(
            chatId = chatId,
            name = name,
            modelName = existing?.modelName,
            assistantId = existing?.assistantId,
        )

        chatDetailsDao.insert(entity)
    }

    /**
     * A bot answer's web sources are inserted with its id and chatId so toMessageWithSources can
     * find them; message types other than the three handled are ignored.
     */
    override suspend fun saveMessage(message: Message) {
        when (message) {
            is Message.UserRequest -> userRequestDao.insert(message.userRequestToEntity())
            is Message.BotAnswer -> {
                botAnswerDao.insert(message.botAnswerToEntity())
                webSourceDao.insertAll(
                    message.webSources.map {
                        it.webSourceToEntity(message.id, message.chatId)
                    },
                )
            }

            is Message.FileMessage -> fileDao.insert(message.fileMessageEntityToEntity())
            else -> Unit
        }
    }

    override suspend fun updateMessage(message: Message.BotAnswer) {
        val existing = botAnswerDao.getByRemoteId(message.id) ?: return
        botAnswerDao.insert(message.botAnswerToEntity(existing.autogeneratedId))
    }

    /**
     * Moves the file row and its first web source to chatId and returns the file as a message, or
     * null when no file row has this textId.
     */
    override suspend fun addTextFileToChat(
        chatId: String,
        textId: String,
    ): Message.FileMessage? {
        val fileEntity = fileDao.getByTextId(textId)
            ?.copy(chatId = chatId)
            ?.also { fileDao.insert(it) }
        val webSourceEntity = webSourceDao.getSourcesByBotAnswerId(textId).firstOrNull()
            ?.copy(chatId = chatId)
            ?.also { webSourceDao.insert(it) }
        return fileEntity?.toFileMessage(
            textFilesRepository.getText(textId),
            resources,
            webSourceEntity?.webSourceFromEntity(),
        )
    }

    /**
     * Streaming chunks grow the stored answer: stored "Hel" plus chunk "lo" gives "Hello", while
     * finished and finishReason take the chunk's values. The first chunk must already be saved
     * through saveMessage, since a missing row makes this a no-op.
     */
    override suspend fun appendBotAnswer(messageChunk: Message.BotAnswer) {
        val existing = botAnswerDao.getByRemoteId(messageChunk.id) ?: return
        val updatedAnswer = existing.copy(
            text = existing.text + messageChunk.text,
            finished = messageChunk.finished,
            finishReason = messageChunk.finishReason,
        )
        botAnswerDao.insert(updatedAnswer)
    }

    override suspend fun deleteChat(chatId: String) {
        botAnswerDao.deleteByChatId(chatId)

        // Image URIs must be read before userRequestDao.deleteByChatId below removes the rows that
        // hold them; strings that fail to parse are skipped.
        userRequestDao.getByChatId(chatId).mapNotNull { it.imageUri }.mapNotNull { imageStr ->
            runCatching { Uri.parse(imageStr) }.getOrNull()
        }.let {
            imageFilesRepository.deleteImages(it.toTypedArray())
        }

        userRequestDao.deleteByChatId(chatId)
        chatSettingsDao.deleteByChatId(chatId)
        chatDetailsDao.deleteByChatId(chatId)

        followUpQuestionsDao.deleteByChatId(chatId)
        // Text IDs are collected before fileDao.deleteByChatId, for the same reason as the image
        // URIs.
        fileDao.getByChatId(chatId).forEach { textFilesRepository.deleteText(it.textId) }
        fileDao.deleteByChatId(chatId)
        webSourceDao.deleteByChatId(chatId)
    }

    override suspend fun deleteAllChats() {
        botAnswerDao.deleteAll()
        userRequestDao.deleteAll()

        chatSettingsDao.deleteAll()
        chatDetailsDao.deleteAll()
        followUpQuestionsDao.deleteAll()
        fileDao.getAll().forEach { textFilesRepository.deleteText(it.textId) }
        fileDao.deleteAll()

        webSourceDao.deleteAll()

        // Removes every stored image at once instead of collecting URIs from each request.
        imageFilesRepository.deleteAllImages()
    }

    override suspend fun setPinned(message: Message, pinned: Boolean) {
        // A pinnedAt of 0 stands for unpinned; bot answers are matched by id, user requests by
        // chatId and timestamp.
        val pinnedAt = if (pinned) System.currentTimeMillis() else 0L
        when (message) {
            is Message.BotAnswer -> botAnswerDao.setPinnedAt(message.id, pinnedAt)
            is Message.UserRequest -> userRequestDao.setPinnedAt(message.chatId, message.timestamp, pinnedAt)
            else -> Unit
        }
    }

    override suspend fun clearPinnedMessages() {
        botAnswerDao.clearPinned()
        userRequestDao.clearPinned()
    }

    /**
     * Costs one web-source query per answer, so a list of N answers makes N extra DAO calls.
     */
    private suspend fun BotAnswerEntity.toMessageWithSources(): Message.BotAnswer {
        val sources = webSourceDao.getSourcesByBotAnswerId(remoteId)

        return toMessage(sources.map { it.webSourceFromEntity() })
    }
}
