package app.chat2

import com.cyridex.lib_database.repository.ChatDataRepository

/**
 * Holds a ChatDataRepository reference and adds no behavior of its own.
 */
class ChatDataRepositoryHolderFive(val chatDataRepository: ChatDataRepository)
