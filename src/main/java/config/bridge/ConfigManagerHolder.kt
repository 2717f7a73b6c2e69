/*
 * Holds a ConfigManagerImpl so it can be passed around as one value.
 */
package config.bridge

import com.cyridex.lib_config.ConfigManagerImpl

class ConfigManagerHolder(
    val configManager: ConfigManagerImpl,
)
