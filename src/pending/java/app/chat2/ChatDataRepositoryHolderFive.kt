package app.chat2

import chatdata.ChatDataRepository

/**
 * Holds a ChatDataRepository reference and adds no behavior of its own.
 */
class ChatDataRepositoryHolderFive(val chatDataRepository: ChatDataRepository)
