/*
 * Holds the settings for opening a database, plus a builder whose mutable properties are set first
 * and then checked by build(). A missing callback, or a null or empty name when the no-backup
 * directory is requested, is reported through SolveDirections.fail, and build() then returns null
 * instead of a configuration.
 */
package unnamed

import android.content.Context

class DatabaseConfiguration constructor(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val useNoBackupDirectory: Boolean = false,
    val allowDataLossOnRecovery: Boolean = false
) {
    open class Builder internal constructor(
        private val context: Context
    ) {
        var name: String? = null
        var callback: DatabaseCallback? = null
        var useNoBackupDirectory = false
        var allowDataLossOnRecovery = false

        fun build(): DatabaseConfiguration? {
            val localCallback = callback
            // The callback is read once into a local so that the value checked for null is the
            // same one passed to the constructor.
            if (localCallback == null) {
                SolveDirections.fail("Must set a callback to create the configuration.")
                return null
            }

            if (useNoBackupDirectory) {
                val localName = name
                // A name is required only with the no-backup directory; otherwise a null name is
                // passed through unchanged.
                if (localName.isNullOrEmpty()) {
                    SolveDirections.fail(
                        "Must set a non-null database name to a configuration that uses the no backup directory."
                    )
                    return null
                }
            }

            return DatabaseConfiguration(
                context = context,
                name = name,
                callback = localCallback,
                useNoBackupDirectory = useNoBackupDirectory,
                allowDataLossOnRecovery = allowDataLossOnRecovery
            )
        }
    }

    companion object
}
