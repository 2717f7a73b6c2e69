package com.cyridex.feature_dashboard.config

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

/** The remote switches of the dashboard: the new main screen and the new pro label. */
class ConfigAdapter(private val appConfig: ConfigManager) {
    fun isNewDesign(): Boolean = appConfig.getBoolean(ConfigKey.AB_TEST_NEW_MAIN_SCREEN_SHOW)

    fun isPremiumLabelShown(): Boolean = appConfig.getBoolean(ConfigKey.AB_TEST_SHOW_NEW_PRO_BANNER)
}
