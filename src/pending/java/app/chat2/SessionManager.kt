package app.chat2

import app.chat.data.ChatDataRepository

/**
 * Holds only the repository; no session logic is defined here.
 */
internal class SessionManager(
    private val chatDataRepository: ChatDataRepository,
)
