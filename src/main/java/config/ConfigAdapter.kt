package config

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

/**
 * The remote limits that the file, link and video summaries check, and the remote switches.
 */
class ConfigAdapter(private val configManager: ConfigManager) {
    fun maxFileSizeMb(): Int = configManager.getLong(ConfigKey.DOC_MASTER_MAX_FILE_SIZE).toInt()

    fun tokenLimit(): Long = configManager.getLong(ConfigKey.MAX_FILE_TOKENS)

    fun getBoolean(key: ConfigKey): Boolean = configManager.getBoolean(key)
}
