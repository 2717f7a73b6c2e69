package com.cyridex.feature_free_messages.domain

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

/**
 * The remote settings of the free messages: how many, whether they show and refill daily.
 */
class ConfigAdapter(
    private val configManager: ConfigManager,
) {
    fun getMaxFreeMessagesValue(): Long = configManager.getLong(ConfigKey.FREE_REQUEST_LIMIT)

    fun isFreeMessagesEnabled(): Boolean = configManager.getBoolean(ConfigKey.DAILY_FREE_LIMITS)

    fun isFreeMessagesResetEnabled(): Boolean = configManager.getBoolean(ConfigKey.RESET_FREE_LIMITS)
}
