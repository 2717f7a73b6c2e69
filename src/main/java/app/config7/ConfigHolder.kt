/*
 * Holds one ConfigManager, supplied at construction and exposed as a read-only property.
 */
package app.config7

import com.cyridex.lib_config.ConfigManager

class ConfigHolder(
    val configManger: ConfigManager
)
