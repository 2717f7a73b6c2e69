package storage

import unnamed.PreferenceKey

/**
 * The app's persistent key-value store: each value is kept under its [PreferenceKey]'s key string.
 * A read of an absent key returns the given default (empty, false or zero without one).
 */
interface KeyValueStorage {
    fun contains(key: PreferenceKey): Boolean

    fun getString(key: PreferenceKey, defaultValue: String): String

    fun getString(key: PreferenceKey): String = getString(key, "")

    fun putString(key: PreferenceKey, value: String)

    fun getBoolean(key: PreferenceKey, defaultValue: Boolean): Boolean

    fun getBoolean(key: PreferenceKey): Boolean = getBoolean(key, false)

    fun putBoolean(key: PreferenceKey, value: Boolean)

    fun getInt(key: PreferenceKey, defaultValue: Int): Int

    fun getInt(key: PreferenceKey): Int = getInt(key, 0)

    fun putInt(key: PreferenceKey, value: Int)

    fun getLong(key: PreferenceKey, defaultValue: Long): Long

    fun getLong(key: PreferenceKey): Long = getLong(key, 0L)

    fun putLong(key: PreferenceKey, value: Long)

    fun remove(key: PreferenceKey)

    fun clear()
}
