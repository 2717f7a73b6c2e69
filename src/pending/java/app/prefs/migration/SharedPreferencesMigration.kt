package app.prefs.migration

import android.content.Context
import app.billing.SuspendBlock
import migrations.MigrationAction

/**
 * Decides whether a migration from the named SharedPreferences should run, limited to the given
 * keys unless MIGRATE_ALL_KEYS is passed.
 */
internal class SharedPreferencesMigration(
    private val context: Context,
    private val sharedPreferencesName: String,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: SuspendBlock,
    private val migrate: MigrationAction,
) {
    /**
     * The SharedPreferences that are migrated from.
     */
    private val sharedPrefs by lazy {
        // Lazy, so the file is opened only when shouldMigrate first needs to inspect it.
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    /**
     * The keys to migrate over from the existing [sharedPrefs].
     * A null value here means "migrate all keys" (passed in as [MIGRATE_ALL_KEYS]).
     */
    private val keysToMigrate: Set<String>? =
        if (keysToMigrate === MIGRATE_ALL_KEYS) null else keysToMigrate.toSet()

    /**
     * Returns true if [shouldRunMigration] allows it and the shared preferences still hold
     * data for the keys to migrate.
     */
    suspend fun shouldMigrate(currentData: Any?): Boolean =
        when {
            // Checked first, so a declined migration never opens the SharedPreferences.
            shouldRunMigration(currentData) -> {
                // With no key list, any stored entry counts; otherwise at least one listed key
                // must be present.
                when (keysToMigrate) {
                    // Migrate all shared preferences.
                    null -> sharedPrefs.all.isNotEmpty()
                    // Migrate only specific shared preferences specified to migrate from.
                    else -> keysToMigrate.any { sharedPrefs.contains(it) }
                }
            }
            else -> false
        }
}
