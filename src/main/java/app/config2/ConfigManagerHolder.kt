/*
 * Holds one ConfigManager so it can be handed around as a single value.
 */
package app.config2

import com.cyridex.lib_config.ConfigManager

class ConfigManagerHolder(
    val configManager: ConfigManager,
)
