/*
 * Holds a ConfigManager and exposes it as a public property.
 */
package app.subscription

import com.cyridex.lib_config.ConfigManager

class AppConfigHolder(
    val configManger: ConfigManager,
)
