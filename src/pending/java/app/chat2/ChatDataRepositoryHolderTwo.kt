package app.chat2

import chatdata.ChatDataRepository

/**
 * Holds a ChatDataRepository reference; the holder itself performs no repository calls.
 */
class ChatDataRepositoryHolderTwo(val chatDataRepository: ChatDataRepository)
