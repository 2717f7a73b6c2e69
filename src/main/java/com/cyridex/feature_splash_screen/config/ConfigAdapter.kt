/*
 * Wraps ConfigManager for the splash screen, logging the test cohort value after each fetch and
 * exposing the onboarding value as an Int.
 */
package com.cyridex.feature_splash_screen.config

import timber.log.Timber
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager

class ConfigAdapter(
    private val configManger: ConfigManager,
) {
    suspend fun fetchAndActivate(): Boolean {
        val result = configManger.fetchAndActivate()
        Timber.d(configManger.getString(ConfigKey.TEST_COHORT_TYPE))
        return result
    }

    fun getOnboardingProd(): Int {
        // toInt keeps only the low 32 bits of values outside the Int range.
        return configManger.getLong(ConfigKey.ONBOARDING_PROD).toInt()
    }
}
