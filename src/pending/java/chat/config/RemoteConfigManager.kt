/*
 * Serves the app's config reads from the shared Firebase Remote Config instance. Construction sets
 * a 60-second minimum fetch interval and registers every ConfigKey default as a string. Each
 * getter reads by the key's name and then checks the key's own flags. It may log the value under
 * "ChatRemoteConfig" and notify ChatDebugTools, or publish the value as an Amplitude user
 * property.
 */
package chat.config

import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_config.ConfigKey
import analytics.AnalyticsManager
import app.callbacks.BindingFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import debug.ChatDebugTools
import timber.log.Timber
import properties.UserProperty
import analytics8.AnalyticsProvider

class RemoteConfigManager(
    private val analyticsManager: AnalyticsManager,
    private val onConfigFetchedCallback: BindingFactory
) : ConfigManager {

    /**
     * getInstance returns the app-wide default instance, so the settings and defaults applied
     * below affect every user of it.
     */
    private val firebaseConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val configSettings = remoteConfigSettings {
            // Firebase throttles fetches, so remote values are refreshed at most once per 60
            // seconds.
            minimumFetchIntervalInSeconds = 60L
        }
        // The returned Task is not awaited, so construction finishes before the settings are
        // applied.
        firebaseConfig.setConfigSettingsAsync(configSettings)

        val defaults = ConfigKey.defaults
        // Remote Config defaults are given as strings here, for example true becomes "true" and
        // 60L becomes "60", and the typed getters parse them back.
        val castedDefaults = mutableMapOf<String, String>()
        for ((key, value) in defaults) {
            when (value) {
                is ByteArray -> castedDefaults[key] = String(value)
                else -> castedDefaults[key] = value.toString()
            }
        }

        // This is also not awaited, so a read made right after construction can run before these
        // defaults are registered.
        firebaseConfig.setDefaultsAsync(castedDefaults)
    }

    override fun getBoolean(key: ConfigKey): Boolean {
        // Firebase returns false when the key has no value or its value cannot be parsed as a
        // boolean.
        val value = firebaseConfig.getBoolean(key.keyName)
        if (key.logToConsole) {
            Timber.tag("ChatRemoteConfig").d("%s = %s", key.keyName, value)
            ChatDebugTools.onConfigRead()
        }
        // The user property carries the value as text, so Amplitude sees "true" or "false".
        if (key.sendAnalytics) {
            analyticsManager.setUserProperty(
                UserProperty(
                    key.keyName, value.toString(), arrayOf(
                        AnalyticsProvider.AMPLITUDE
                    )
                )
            )
        }
        return value
    }

    override fun getLong(key: ConfigKey): Long {
        // Firebase returns 0 when the key has no value or its value cannot be parsed as a long.
        val value = firebaseConfig.getLong(key.keyName)
        if (key.logToConsole) {
            Timber.tag("ChatRemoteConfig").d("%s = %s", key.keyName, value)
            ChatDebugTools.onConfigRead()
        }
        if (key.sendAnalytics) {
            analyticsManager.setUserProperty(
                UserProperty(
                    key.keyName, value.toString(), arrayOf(
                        AnalyticsProvider.AMPLITUDE
                    )
                )
            )
        }
        return value
    }

    override fun getString(key: ConfigKey): String {
        // Unlike the typed getters, this reads the raw value and does no parsing.
        val value = firebaseConfig.getValue(key.keyName).asString()
        if (key.logToConsole) {
            Timber.tag("ChatRemoteConfig").d("%s = %s", key.keyName, value)
            ChatDebugTools.onConfigRead()
        }
        // Every read of a key with sendAnalytics sets the property again, even when the value is
        // unchanged.
        if (key.sendAnalytics) {
            analyticsManager.setUserProperty(
                UserProperty(
                    key.keyName, value.toString(), arrayOf(
                        AnalyticsProvider.AMPLITUDE
                    )
                )
            )
        }
        return value
    }
}
