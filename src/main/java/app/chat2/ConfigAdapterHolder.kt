package app.chat2

import config.ChatConfigAdapter

// Holder for the chat config adapter
class ConfigAdapterHolder(private val configAdapter: ChatConfigAdapter)
