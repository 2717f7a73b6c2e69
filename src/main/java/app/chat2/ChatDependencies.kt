/*
 * Bundles the context provider, chat config adapter and config manager into one constructor
 * argument.
 */
package app.chat2

import config.ChatConfigAdapter
import app.system.ContextProvider
import com.cyridex.lib_config.ConfigManager

class ChatDependencies(
    val contextProvider: ContextProvider,
    val chatConfigAdapter: ChatConfigAdapter,
    val configManager: ConfigManager,
)
