/*
 * Keeps a chat's messages spread across several stores: the database, task queue, message store,
 * operation store, metadata, session store, web source store, saved files, image store and a cache
 * directory. Writes branch on the Message subtype and go to the stores for that kind. Reads
 * rebuild a chat by loading each kind, converting rows back into messages and merging them into
 * one sorted list. ChatInfo is built from a chat's user requests and bot answers plus its metadata
 * row. Most store access goes through runQuery with a holder's value and a query object, while
 * metadata also uses getMetadata and saveMetadata directly.
 */
package unnamed

import com.cyridex.lib_api_core.client.ChatInfo
import com.cyridex.lib_api_core.client.Message
import java.io.File

/**
 * Holds only the injected stores and keeps no other state, so every method reads or writes the
 * stores directly and nothing is cached between calls.
 */
class ChatRepository(
    val databaseHolder: DatabaseHolder,
    val taskQueueHolder: TaskQueueHolder,
    val messageStoreHolder: MessageStoreHolder,
    val sessionStoreHolder: SessionStoreHolder,
    val metadataHolder: MetadataHolder,
    val fileStoreHolder: FileStoreHolder,
    val fileSaver: FileSaver,
    val imageFileStore: FileStore2,
    val operationStoreHolder: OperationStoreHolder,
    val cacheDirHolder: CacheDirHolder
) : BaseDependencySeven {
    /**
     * Empties each store in a fixed sequence; each step suspends until it finishes, and an
     * exception stops the steps after it.
     */
    suspend fun clearAll() {
        runQuery(databaseHolder.value, false, true, HistoryLambda(20))
        runQuery(taskQueueHolder.value, false, true, MultiLambda3(16))
        runQuery(messageStoreHolder.value, false, true, MultiLambda3(18))
        runQuery(operationStoreHolder.value, false, true, KeyGenerator(0))
        runQuery(metadataHolder.value, false, true, HistoryLambda(22))
        runQuery(sessionStoreHolder.value, false, true, SwitchingFunction(1))
        fileSaver.deleteAll()
        runQuery(fileStoreHolder.value, false, true, RemoteClearLambda(6))
        imageFileStore.clearCache()
        // Deletes the cache directory itself as well as its contents; the Boolean result of
        // deleteRecursively is ignored.
        cacheDirHolder.value.deleteRecursively()
    }

    /**
     * Touches the same stores as clearAll, but only for one chat id. Saved files and images are
     * removed first, then each store's rows for the chat, then the chat's cache folder.
     */
    suspend fun deleteChat(chatId: String) {
        fileSaver.deleteChatFiles(chatId)
        imageFileStore.removeImagesForKey(chatId)
        runQuery(operationStoreHolder.value, false, true, DbQueryFunction(chatId, 0))
        runQuery(databaseHolder.value, false, true, DatabaseQuery(chatId, 3))
        runQuery(taskQueueHolder.value, false, true, DbQueryFunction(chatId, 9))
        runQuery(messageStoreHolder.value, false, true, DbQueryFunction(chatId, 10))
        runQuery(metadataHolder.value, false, true, DatabaseQuery(chatId, 6))
        runQuery(sessionStoreHolder.value, false, true, DatabaseQuery(chatId, 19))
        runQuery(fileStoreHolder.value, false, true, DbQueryFunction(chatId, 14))
        // The per-chat cache folder is named after the chat id; a folder that does not exist does
        // not throw.
        File(cacheDirHolder.value, chatId).deleteRecursively() }

    /**
     * User requests, bot answers and operation answers are removed by timestamp, and a user
     * request is removed from two stores. Kinds in the last branch have nothing removed.
     */
    suspend fun removeMessage(message: Message) {
        when (message) {
            is Message.UserRequest -> {
                val timestamp = message.timestamp
                runQuery(taskQueueHolder.value, false, true, QueryDispatcher(timestamp, 8))
                runQuery(messageStoreHolder.value, false, true, QueryDispatcher(timestamp, 10))
            }

            is Message.BotAnswer -> {
                val timestamp = message.timestamp
                runQuery(databaseHolder.value, false, true, QueryDispatcher(timestamp, 1))
                // A bot answer's image is removed by message id, not by timestamp.
                imageFileStore.removeImage(message.id)
            }

            is Message.OperationAnswer -> runQuery(operationStoreHolder.value, false, true, QueryDispatcher(message.timestamp, 6))
            is Message.FileMessage -> fileSaver.deleteFiles(arrayOf(message.textId))
            is Message.SystemRequest, is Message.AnalyticsAnswer, is Message.WebSourcesAnswer, is Message.CreativeLabRedirect, is Message.LimitAnswer, is Message.Ping, is Message.UnknownType -> Unit
        }
    }

    /**
     * Ids come from two queries and are joined, for example [a, b] + [b, c] gives a, b, c after
     * distinct. mapNotNull drops chats that have no user request or bot answer. Each id loads all
     * of that chat's messages through getChatInfo.
     */
    suspend fun getChatInfos(): List<ChatInfo> {
        val sessionChatIds: Collection<String> = runQuery(databaseHolder.value, true, false, ModuleDefinition(7))
        val taskQueueChatIds: Iterable<String> = runQuery(taskQueueHolder.value, true, false, SwitchFunction(24))

        return (sessionChatIds + taskQueueChatIds)
            .distinct()
            .mapNotNull { getChatInfo(it) }
    }

    /**
     * Returns null when no row matches the id; otherwise loadBotAnswer attaches the stored web
     * sources.
     */
    suspend fun getBotAnswer(id: String): Message.BotAnswer? =
        runQuery(databaseHolder.value, true, false, DatabaseQuery(id, 1))?.let {
            loadBotAnswer(it)
        }

    /**
     * Counts the same joined ids as getChatInfos but never calls getChatInfo, so chats that
     * getChatInfos would drop are still counted here.
     */
    suspend fun countChats(): Int {
        val taskQueueChatIds: Collection<String> = runQuery(taskQueueHolder.value, true, false, SwitchFunction(24))
        val sessionChatIds: Iterable<String> = runQuery(databaseHolder.value, true, false, ModuleDefinition(7))
        return (taskQueueChatIds + sessionChatIds).distinct().size
    }

    suspend fun getChatInfo(chatId: String): ChatInfo? {
        // Only user requests and bot answers count; a chat that holds only files or operation
        // answers returns null.
        val chatMessages = getChatMessages(chatId).filter {
            it is Message.UserRequest || it is Message.BotAnswer
        }
        if (chatMessages.isEmpty()) {
            return null
        }
        // After sorting with TimestampComparator, the first element's timestamp goes into the
        // ChatInfo.
        val sortedMessages = chatMessages.sortedWith(TimestampComparator())
        val sortedToList = sortedMessages.first().timestamp

        // Takes the first message in sorted order whose text is not empty, whether user request or
        // bot answer; it is null when every text is empty.
        val firstUserMessage = sortedMessages.firstOrNull { it.text.isNotEmpty() }

        // A user request's display text is preferred over its raw text
        val firstText = (firstUserMessage as? Message.UserRequest)?.displayText ?: firstUserMessage?.text

        val chatDetailsEntity = metadataHolder.getMetadata(chatId)
        // The name falls back in order: a non-empty stored name, then firstText, then "". For
        // example, a stored name "" and first text "Hi" give "Hi".
        val storedName = chatDetailsEntity?.name?.takeIf { it.isNotEmpty() } ?: firstText ?: ""
        val modelName = chatDetailsEntity?.modelName
        val assistantId = chatDetailsEntity?.assistantId
        // True if any user request in the chat has forTranslator set, not just the first one.
        val forTranslator = sortedMessages.any { message ->
            message is Message.UserRequest && message.forTranslator
        }

        // Without a metadata row, origin is null, so this is false; pinned also defaults to false.
        val isFromImageUpload = chatDetailsEntity?.origin == "image_upload"
        val pinned = chatDetailsEntity?.pinned ?: false

        return ChatInfo(
            chatId,
            storedName,
            sortedToList,
            modelName,
            assistantId,
            forTranslator,
            isFromImageUpload,
            pinned,
        )
    }

    /**
     * Builds the whole ChatInfo, loading every message of the chat, just to read one field.
     */
    suspend fun getModelName(chatId: String): String? = getChatInfo(chatId)?.modelName

    /**
     * Returns the resolved name, so a chat with no stored name gets its first message text.
     */
    suspend fun getChatName(chatId: String): String? = getChatInfo(chatId)?.name

    /**
     * Reads metadata directly, so it returns null when the chat has no metadata row.
     */
    suspend fun getChatOrigin(chatId: String): String? =
        metadataHolder.getMetadata(chatId)?.origin

    suspend fun getChatIds(chatId: String): List<String> =
        runQuery(sessionStoreHolder.value, true, false, DatabaseQuery(chatId, 18)).map { it.entryId }

    /**
     * Merges four kinds of message: saved files, bot answers, user requests and operation answers.
     * Operation rows that entityToOperationAnswer turns into null are skipped. Each bot answer and
     * user request costs extra reads for its web sources or its images.
     */
    suspend fun getChatMessages(chatId: String): List<Message> {
        val savedFiles = fileSaver.getFileMessages(chatId)
        val msgStoreMessages = runQuery(databaseHolder.value, true, false, DatabaseQuery(chatId, 2)).map {
            loadBotAnswer(it)
        }
        val userTaskMessages = runQuery(taskQueueHolder.value, true, false, DbQueryFunction(chatId, 8)).map {
            loadUserRequest(it)
        }
        val operationAnswers = runQuery(operationStoreHolder.value, true, false, DatabaseQuery(chatId, 29)).mapNotNull {
            entityToOperationAnswer(it)
        }

        val allMessages = savedFiles + msgStoreMessages + userTaskMessages + operationAnswers
        // Final order depends only on ChatMessagesComparator, not on the order in which the lists
        // were joined.
        return allMessages.sortedWith(ChatMessagesComparator())
    }

    /**
     * Returns null when no row exists for the timestamp.
     */
    suspend fun getSummary(timestamp: Long): ChatSummary? =
        runQuery(messageStoreHolder.value, true, false, QueryDispatcher(timestamp, 11))
            ?.let { chatSummaryRowToSummary(it) }

    /**
     * Has the same filter as getChatInfo, so a chat with only file messages or operation answers
     * reports false.
     */
    suspend fun chatExists(chatId: String): Boolean = getChatInfo(chatId) != null

    suspend fun updateAssistantId(chatId: String, assistantId: String) {
        val chatDetailsDao = metadataHolder
        val chatDetailsEntity = chatDetailsDao.getMetadata(chatId)
        // Copies the existing row with only assistantId changed. If there is no row, it creates
        // one with just id and assistantId, and the other fields take the constructor defaults.
        val updatedEntity = chatDetailsEntity?.copy(assistantId = assistantId) ?: ChatDetailsEntity(
            id = chatId,
            assistantId = assistantId
        )
        chatDetailsDao.saveMetadata(updatedEntity)
    }

    suspend fun updateModelName(chatId: String, modelName: String) {
        val chatDetailsDao = metadataHolder
        val chatDetailsEntity = chatDetailsDao.getMetadata(chatId)
        // Same read-then-save pattern as updateAssistantId, for modelName.
        val updatedEntity = chatDetailsEntity?.copy(modelName = modelName) ?: ChatDetailsEntity(
            id = chatId,
            modelName = modelName
        )
        chatDetailsDao.saveMetadata(updatedEntity)
    }

    suspend fun updateName(chatId: String, name: String) {
        val chatDetailsDao = metadataHolder
        val chatDetailsEntity = chatDetailsDao.getMetadata(chatId)
        // Same pattern, for name; an empty name is stored as is, and getChatInfo then falls back
        // to the first text.
        val updatedEntity = chatDetailsEntity?.copy(name = name) ?: ChatDetailsEntity(
            id = chatId,
            name = name
        )
        chatDetailsDao.saveMetadata(updatedEntity)
    }

    suspend fun updateOrigin(chatId: String, origin: String) {
        val chatDetailsDao = metadataHolder
        val chatDetailsEntity = chatDetailsDao.getMetadata(chatId)
        val updatedEntity = (chatDetailsEntity?.copy(origin = origin) ?: ChatDetailsEntity(
            id = chatId,
            origin = origin
        ))
        chatDetailsDao.saveMetadata(updatedEntity)
    }

    /**
     * Unlike the update methods, this creates no row, so pinning a chat that has no metadata row
     * has no effect.
     */
    suspend fun setPinned(chatId: String, pinned: Boolean) {
        val dao = metadataHolder
        dao.getMetadata(chatId)?.let {
            dao.saveMetadata(it.copy(pinned = pinned))
        }
    }

    suspend fun saveMessage(message: Message) {
        when (message) {
            is Message.UserRequest -> {
                runQuery(
                    taskQueueHolder.value,
                    false,
                    true,
                    EntityInsertLambda(16, taskQueueHolder, userRequestToDefaultEntity(message))
                )
                // Requires the image store's remoteSource to be an ImagePayloadDaoImpl; any other
                // type makes the cast throw after the request row has already been inserted.
                val imageFileStoreDao = (imageFileStore.remoteSource as ImagePayloadDaoImpl)
                runQuery(
                    imageFileStoreDao.database,
                    false,
                    true,
                    PayloadInsertLambda(
                        6,
                        imageFileStoreDao,
                        imagesToEntities(message.timestamp, message.imagePayload, message.chatId)
                    )
                )
                // The return value of getRequestFiles is not used here.
                fileSaver.getRequestFiles(message)
            }
            is Message.BotAnswer -> {
                runQuery(
                    databaseHolder.value,
                    false,
                    true,
                    SwitchLambda3(
                        8,
                        databaseHolder,
                        botAnswerToDefaultEntity(message)
                    )
                )
                // Web sources are stored under message.id and chatId; syncMessage later finds them
                // by message.id.
                runQuery(
                    fileStoreHolder.value,
                    false,
                    true,
                    EntityInsertLambda(
                        28,
                        fileStoreHolder,
                        webSourcesToEntities(message.webSources, message.id, message.chatId)
                    )
                )
            }

            is Message.OperationAnswer -> {
                // Only deep research and image generation answers are stored; any other operation
                // returns without writing.
                if (!(message.operation == Message.OperationAnswer.b.DEEP_RESEARCH || message.operation == Message.OperationAnswer.b.IMAGE_GENERATION)) return
                runQuery(
                    operationStoreHolder.value,
                    false,
                    true,
                    OperationSaveLambda(
                        3,
                        operationStoreHolder,
                        operationAnswerToDefaultEntity(message)
                    )
                )
            }

            is Message.FileMessage, is Message.SystemRequest, is Message.AnalyticsAnswer, is Message.WebSourcesAnswer, is Message.CreativeLabRedirect, is Message.LimitAnswer, is Message.Ping, is Message.UnknownType -> Unit
        }
    }

    /**
     * Fetches web sources by the entity's remoteId, which is one extra store read per bot answer.
     */
    suspend fun loadBotAnswer(entity: BotAnswerEntity): Message.BotAnswer =
        entityToBotAnswer(
            entity, entitiesToWebSources(
                fileStoreHolder.getWebSources(entity.remoteId)
            )
        )

    /**
     * Images are found by the request's timestamp, the same key saveMessage uses for them. The
     * result of getTotalSize for that timestamp is joined to them with +.
     */
    suspend fun loadUserRequest(entity: UserRequestEntity): Message.UserRequest =
        entityToUserRequest(
            entity,
            imageFileStore.loadStoredImages(entity.timestamp) + fileSaver.getTotalSize(entity.timestamp)
        )

    suspend fun syncMessage(message: Message) {
        when (message) {
            is Message.UserRequest -> {
                val entity = runQuery(taskQueueHolder.value, true, false, QueryDispatcher(message.timestamp, 9))
                if (entity != null) {
                    runQuery(
                        taskQueueHolder.value,
                        false,
                        true,
                        EntityInsertLambda(
                            16,
                            taskQueueHolder,
                            userRequestToEntity(message, entity.autogeneratedId)
                        )
                    )
                }
            }
            is Message.BotAnswer -> {
                // When no answer with this id is stored, it returns early, and the web source step
                // is skipped too.
                val storedAnswer = runQuery(databaseHolder.value, true, false, DatabaseQuery(message.id, 1)) ?: return
                val remoteTimestamp = storedAnswer.autogeneratedId
                val updatedAnswer = botAnswerToEntity(message, remoteTimestamp)
                val dao = databaseHolder
                runQuery(dao.value, false, true, SwitchLambda3(8, dao, updatedAnswer))
                // Only web sources that are not stored yet are inserted
                val storedSources =
                    fileStoreHolder.getWebSources(message.id)
                        .map { entityToWebSource(it) }
                        .toSet()
                // The set difference removes sources equal to stored ones after conversion. For
                // example, stored {A} and message {A, B} insert only B. Stored sources missing
                // from the message are kept.
                val entities = webSourcesToEntities(message.webSources - storedSources, message.id, message.chatId)

                // Skips the insert when there is nothing new.
                if (entities.isEmpty()) return
                runQuery(
                    fileStoreHolder.value,
                    false,
                    true,
                    EntityInsertLambda(28, fileStoreHolder, entities)
                )
            }

            is Message.OperationAnswer -> {
                // Looked up by timestamp; unlike saveMessage, no operation-type filter applies
                // here, so any stored operation answer can be overwritten.
                val entity = runQuery(
                    operationStoreHolder.value,
                    true,
                    false,
                    QueryDispatcher(
                        message.timestamp,
                        7
                    )
                )
                if (entity != null) {
                    runQuery(
                        operationStoreHolder.value,
                        false,
                        true,
                        OperationSaveLambda(
                            3,
                            operationStoreHolder,
                            operationAnswerToEntity(message, entity.autogeneratedId)
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}
