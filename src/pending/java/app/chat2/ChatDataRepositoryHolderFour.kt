package app.chat2

import chatdata.ChatDataRepository

/**
 * Holds a ChatDataRepository reference; repository calls go through the property directly.
 */
class ChatDataRepositoryHolderFour(val chatDataRepository: ChatDataRepository)
