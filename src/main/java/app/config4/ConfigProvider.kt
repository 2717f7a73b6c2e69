/*
 * Holds a config manager in a private property and declares no other members.
 */
package app.config4

import com.cyridex.lib_config.ConfigManager

class ConfigProvider(private val configManager: ConfigManager)
