package config

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

/** The chat's settings from the remote configuration. */
class ChatConfigAdapter(
    val config: ConfigManager,
) {
    /** How many images may be made without a subscription. */
    fun getImageGenerationLimit(): Long = config.getLong(ConfigKey.FREE_IMAGE_GENERATIONS)

    /** Whether a file chat offers its prepared questions under the file. */
    fun isFileActionsEnabled(): Boolean = config.getBoolean(ConfigKey.SHOW_PREPARED_ACTIONS)
}
