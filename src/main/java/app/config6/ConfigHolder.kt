/*
 * Holds a ConfigManager and exposes it as a read-only property.
 */
package app.config6

import com.cyridex.lib_config.ConfigManager

class ConfigHolder(val configManager: ConfigManager)
