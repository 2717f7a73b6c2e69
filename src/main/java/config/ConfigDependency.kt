package config

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

/**
 * The photo settings from the remote configuration: the longest side and the JPEG quality of the
 * small copy that is uploaded.
 */
class ConfigDependency(
    private val configManager: ConfigManager,
) {
    fun getSmallSize(): Int = configManager.getLong(ConfigKey.IMAGE_MAX_SIZE).toInt()

    fun getSmallQuality(): Int = configManager.getLong(ConfigKey.IMAGE_QUALITY).toInt()
}
