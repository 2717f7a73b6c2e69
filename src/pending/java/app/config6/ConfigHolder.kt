package app.config6

import chat.config.ConfigManager

/**
 * Only carries the manager and adds no behaviour.
 */
class ConfigHolder(val configManager: ConfigManager)
