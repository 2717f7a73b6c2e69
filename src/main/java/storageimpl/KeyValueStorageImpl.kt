/*
 * Keeps the app's key-value settings in one private SharedPreferences file, each value under its
 * PreferenceKey's key string. Reads pass the caller's default straight to SharedPreferences; each
 * write opens its own editor and calls apply(), so the change shows in memory at once and reaches
 * the file in the background.
 */
package storageimpl

import android.content.Context
import unnamed.PreferenceKey
import storage.KeyValueStorage
/**
 * [KeyValueStorage] over the app's private SharedPreferences file.
 */
class KeyValueStorageImpl(context: Context) : KeyValueStorage {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun contains(key: PreferenceKey): Boolean = preferences.contains(key.key)

    /**
     * SharedPreferences declares getString as nullable, so the elvis keeps the result non-null by
     * falling back to the default.
     */
    override fun getString(key: PreferenceKey, defaultValue: String): String =
        preferences.getString(key.key, defaultValue) ?: defaultValue

    override fun putString(key: PreferenceKey, value: String) {
        // apply() does not wait for the disk write, so several puts in a row each queue a separate
        // write.
        preferences.edit().putString(key.key, value).apply()
    }

    override fun getBoolean(key: PreferenceKey, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key.key, defaultValue)

    override fun putBoolean(key: PreferenceKey, value: Boolean) {
        preferences.edit().putBoolean(key.key, value).apply()
    }

    override fun getInt(key: PreferenceKey, defaultValue: Int): Int = preferences.getInt(key.key, defaultValue)

    override fun putInt(key: PreferenceKey, value: Int) {
        preferences.edit().putInt(key.key, value).apply()
    }

    override fun getLong(key: PreferenceKey, defaultValue: Long): Long = preferences.getLong(key.key, defaultValue)

    override fun putLong(key: PreferenceKey, value: Long) {
        preferences.edit().putLong(key.key, value).apply()
    }

    override fun remove(key: PreferenceKey) {
        preferences.edit().remove(key.key).apply()
    }

    /**
     * Empties the whole file, including entries stored under keys that are not PreferenceKeys.
     */
    override fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "app_storage"
    }
}
