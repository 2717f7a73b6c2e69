/*
 * Wraps Firebase Remote Config behind ConfigManager, applying a one-hour minimum fetch interval
 * and ConfigKey defaults when the instance is created. fetchAndActivate suspends until Firebase's
 * task completes, and OnFetchCompleteListener then pushes every trackable key's value to analytics
 * as an Amplitude user property before resuming. The typed getters read the active value for a
 * key's remoteKey and pass it through logAndCast, which can log it and report it before returning
 * it.
 */
package com.cyridex.lib_config

import analytics.AnalyticsManager
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import userproperty.UserProperty

class ConfigManagerImpl(
    private val analyticsManager: AnalyticsManager,
) : ConfigManager {
    private val remoteConfigSettings: FirebaseRemoteConfigSettings =
        com.google.firebase.remoteconfig.ktx.remoteConfigSettings {
            // With 3600 seconds, a repeat fetch within one hour is served from Firebase's cache
            // instead of the backend.
            minimumFetchIntervalInSeconds = 3600
        }
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig.apply {
        setConfigSettingsAsync(remoteConfigSettings)
        setDefaultsAsync(ConfigKey.defaults())
    }

    /**
     * Resumes with true only when newly fetched values were activated; false covers both a failed
     * task and a successful one with nothing new to activate.
     */
    override suspend fun fetchAndActivate(): Boolean =
        suspendCancellableCoroutine { continuation ->
            var onCompleteListener: OnCompleteListener<Boolean>? =
                OnFetchCompleteListener<Boolean>(continuation, this)
                    .also { listener ->
                        remoteConfig.fetchAndActivate().addOnCompleteListener(listener)
                    }

            // Drop the listener reference once the coroutine is cancelled
            continuation.invokeOnCancellation {
                onCompleteListener = null
            }
        }

    override fun getBoolean(key: ConfigKey): Boolean {
        val value = remoteConfig.getBoolean(key.remoteKey)
        return logAndCast(value, key)
    }

    override fun getLong(key: ConfigKey): Long {
        val value = remoteConfig.getLong(key.remoteKey)
        return logAndCast(value, key)
    }

    override fun getString(key: ConfigKey): String {
        // Goes through the get operator and asString, so the value is the raw string form of the
        // parameter.
        val value = remoteConfig[key.remoteKey].asString()
        return logAndCast(value, key)
    }

    /**
     * Returns the value unchanged after its side effects; the cast to T matches the type the
     * calling getter already holds, such as a Long from getLong.
     */
    private inline fun <reified T> logAndCast(
        value: Any?,
        key: ConfigKey,
    ) = value
        .also {
            if (key.shouldLog) {
                Timber.tag("ChatRemoteConfig").d("${key.remoteKey}: $it")
            }
        }.also {
            if (key.shouldTrack) {
                analyticsManager.setUserProperty(UserProperty(key.remoteKey, it.toString(), AnalyticTrackerType.AMPLITUDE))
            }
        } as T

    class OnFetchCompleteListener<TResult>(
        private val continuation: CancellableContinuation<Boolean>,
        private val manager: ConfigManagerImpl,
    ) : OnCompleteListener<TResult> {
        override fun onComplete(task: Task<TResult>) {
            if (task.isSuccessful) {
                // Runs before the coroutine resumes, so user properties reflect the active values
                // by the time the caller continues; each key is read as a string here, whatever
                // getter normally serves it.
                ConfigKey.all().forEach { configKey ->
                    val value =
                        manager.remoteConfig[configKey.remoteKey]
                            .asString()

                    if (configKey.shouldTrack) {
                        manager.analyticsManager.setUserProperty(UserProperty(configKey.remoteKey, value.toString(), AnalyticTrackerType.AMPLITUDE))
                    }
                }

                // Firebase yields false when there was nothing new to activate, so the already
                // active or default values stay in use.
                if (task.result as Boolean) {
                    Timber.d("Remote config fetched and activated successfully")
                    continuation.resume(true)
                } else {
                    Timber.d("Local config fetched and activated successfully")
                    continuation.resume(false)
                }
            } else {
                Timber.d("Remote config failed fetch and activate")
                continuation.resume(false)
            }
        }
    }
}
