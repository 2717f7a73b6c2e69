/*
 * Holds one log tag, built once by WorkManager's Logger.tagWithPrefix.
 */
package app.work

import androidx.work.Logger

object WorkForegroundTags {
    val tag: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
