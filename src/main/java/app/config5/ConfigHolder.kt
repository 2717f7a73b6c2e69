/*
 * Holds the ConfigManager given at construction as a read-only property.
 */
package app.config5

import com.cyridex.lib_config.ConfigManager

class ConfigHolder(
    val configManger: ConfigManager
)
