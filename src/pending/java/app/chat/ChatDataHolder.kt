package app.chat

import repository.ChatDataRepository

/**
 * Holds only the repository reference and adds no behaviour of its own.
 */
class ChatDataHolder(
    val chatDataRepository: ChatDataRepository,
)
