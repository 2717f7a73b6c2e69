/*
 * Keeps a ConfigManager in a class that declares no members.
 */
package config2

import com.cyridex.lib_config.ConfigManager

class UserSettingsUseCase(private val configManager: ConfigManager)
