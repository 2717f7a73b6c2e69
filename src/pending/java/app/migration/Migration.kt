package app.migration

import app.playcore.BundledConnection

import db.SQLiteConnection

import errors.UnimplementedError

import sqlite.BridgeSQLiteConnection

/**
 * Migration defines the steps needed to go from [startVersion] to [endVersion] versions.
 */
abstract class Migration(
    val startVersion: kotlin.Int,
    val endVersion: kotlin.Int,
) {
    /**
     * Runs the migration on the connection wrapped by [connection].
     *
     * @param connection The database connection.
     * @throws UnimplementedError if [connection] is not a [BridgeSQLiteConnection]
     */
    fun migrate4(connection: SQLiteConnection) {
        // Only a bridge connection can be unwrapped here. Any other SQLiteConnection throws
        // instead of running a migration.
        if (connection !is BridgeSQLiteConnection) {
            throw UnimplementedError(
                "Migration functionality with a provided " +
                        "SQLiteDriver requires overriding the migrate(SQLiteConnection) function.",
                0
            )
        }
        // Subclasses implement only the BundledConnection overload. This method supplies it with
        // the connection wrapped by the bridge.
        migrate(connection.driverConnection)
    }

    /** Performs the migration steps on the underlying connection. */
    abstract fun migrate(connection: BundledConnection)
}
