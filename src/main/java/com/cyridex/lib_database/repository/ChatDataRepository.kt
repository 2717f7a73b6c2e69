package com.cyridex.lib_database.repository

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.Message
import history.ChatHistoryItem

/** The chats kept in the database `chat-database`: their messages, names, models and settings. */
interface ChatDataRepository {
    suspend fun getAllChatInfo(): List<ChatHistoryItem>
    suspend fun getChatCount(): Int
    suspend fun getChatInfo(chatId: String): ChatHistoryItem?
    /** A chat holds at least one request or answer. */
    suspend fun chatExists(chatId: String): Boolean
    suspend fun getChatModel(chatId: String): String?
    suspend fun getChatName(chatId: String): String?
    suspend fun getChatSettings(chatId: String): ChatSettings
    suspend fun getFirstMessage(chatId: String): Message?
    suspend fun getFollowUpQuestions(botAnswerId: String): List<String>
    suspend fun getLastMessage(chatId: String): Message?
    suspend fun getMessages(chatId: String): List<Message>
    suspend fun getPinnedMessages(): List<Message>
    suspend fun getPinnedMessagesCount(): Int
    suspend fun saveChatModel(chatId: String, model: String)
    suspend fun saveChatName(chatId: String, name: String)
    suspend fun saveMessage(message: Message)
    suspend fun updateMessage(message: Message.BotAnswer)
    suspend fun addTextFileToChat(chatId: String, textId: String): Message.FileMessage?
    suspend fun appendBotAnswer(messageChunk: Message.BotAnswer)
    suspend fun deleteChat(chatId: String)
    suspend fun deleteAllChats()
    suspend fun clearPinnedMessages()
    /** A request or answer pinned (from now on) or unpinned; the pinned list reads it. */
    suspend fun setPinned(message: Message, pinned: Boolean)
}
