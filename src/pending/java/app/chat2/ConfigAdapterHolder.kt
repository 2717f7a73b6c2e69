package app.chat2

import app.chat.adapters.ChatConfigAdapter

// Holder for the chat config adapter
class ConfigAdapterHolder(private val configAdapter: ChatConfigAdapter)
