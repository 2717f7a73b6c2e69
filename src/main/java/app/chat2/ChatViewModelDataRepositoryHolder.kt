package app.chat2

import com.cyridex.lib_database.repository.ChatDataRepository

/**
 * Holds the ChatDataRepository that ChatViewModel takes, and adds no behavior of its own.
 */
class ChatViewModelDataRepositoryHolder(val chatDataRepository: ChatDataRepository)
