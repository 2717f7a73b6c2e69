package app.chat2

import app.chat.data.ChatDataRepository

/**
 * Holds a single repository instance for injection.
 */
class ChatDataRepositoryProvider (val chatDataRepository: ChatDataRepository)
