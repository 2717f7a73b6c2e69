package config2

import chat.config.ConfigManager

class UserSettingsUseCase(private val configManager: ConfigManager)
