package app.chat2

import config.ConfigAdapter

/**
 * Holds the ConfigAdapter that ChatViewModel takes; the holder itself reads no config keys.
 */
class ChatViewModelConfigAdapterHolder(val configAdapter: ConfigAdapter)
