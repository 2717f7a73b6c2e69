package app.chat2

import app.chat.config.ChatConfigAdapter

/**
 * Holds the ChatConfigAdapter passed in.
 */
class ChatConfigHolder(
    val chatConfigAdapter: ChatConfigAdapter
)
