package app.chat2

import com.cyridex.lib_database.repository.ChatDataRepository

/**
 * Holds a ChatDataRepository reference; repository calls go through the property directly.
 */
class ChatDataRepositoryHolderFour(val chatDataRepository: ChatDataRepository)
