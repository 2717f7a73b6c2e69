package com.cyridex.lib_config

/**
 * The app's remote configuration: typed reads by [ConfigKey], each falling back to the key's
 * default until fetched values are activated.
 */
interface ConfigManager {
    suspend fun fetchAndActivate(): Boolean

    fun getBoolean(key: ConfigKey): Boolean

    fun getLong(key: ConfigKey): Long

    fun getString(key: ConfigKey): String
}
