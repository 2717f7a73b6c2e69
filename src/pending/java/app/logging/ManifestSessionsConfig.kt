/*
 * Supplies sessions settings from the app's manifest metadata, read once at construction. Each
 * property returns null when its key is absent, otherwise the stored value; initialize does
 * nothing.
 */
package app.logging

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ManifestSessionsConfig(
    appContext: Context,
) : SessionsConfigSource {

    /**
     * An app with no metadata gets an empty bundle, so the getters' containsKey checks never run
     * on null.
     */
    private val metaData = appContext.packageManager.getApplicationInfo(
        appContext.packageName,
        PackageManager.GET_META_DATA
    ).metaData ?: Bundle.EMPTY

    override val sessionsEnabled: Boolean?
        get() = run {
            val key = "firebase_sessions_enabled"
            if (metaData.containsKey(key)) metaData.getBoolean(key) else null
        }

    override val samplingRate: Double?
        get() = run {
            val key = "firebase_sessions_sampling_rate"
            if (metaData.containsKey(key)) metaData.getDouble(key) else null
        }

    override val restartTimeout: Duration?
        get() = run {
            val key = "firebase_sessions_sessions_restart_timeout"
            // The stored integer counts seconds, so 1800 becomes a 30-minute Duration.
            if (metaData.containsKey(key)) metaData.getInt(key).toDuration(DurationUnit.SECONDS) else null
        }

    override suspend fun initialize() = Unit
}
