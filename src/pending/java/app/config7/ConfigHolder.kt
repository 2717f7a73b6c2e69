package app.config7

import chat.config.ConfigManager

/**
 * Only carries the ConfigManager it is given and adds no behaviour.
 */
class ConfigHolder(
    val configManger: ConfigManager
)
