package app.prefs.migration

import android.content.SharedPreferences

/**
 * Pairs a [SharedPreferences] instance with an optional set of keys.
 */
internal class MigrationPrefs(
    private val prefs: SharedPreferences,
    private val keys: Set<String>?,
)
