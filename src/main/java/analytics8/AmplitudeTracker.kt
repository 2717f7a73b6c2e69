/*
 * Sends analytics events, the user id and user properties to the Amplitude client. logEvent sends
 * an event only if it is known or one of two stored flags is on. It then merges the event's
 * Amplitude scalar properties and its Amplitude-tagged array properties into one JSON object. If
 * there are neither, it logs just the event name with null properties.
 */
package analytics8

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import org.json.JSONArray
import org.json.JSONObject
import storage.KeyValueStorage
import unnamed.AnalyticsEvent
import unnamed.PreferenceKey
import userproperty.UserProperty

class AmplitudeTracker(
    application: Application,
    val keyValueStorage: KeyValueStorage,
) : AnalyticsTracker {
    // The default client, set up with the application and foreground tracking.
    val amplitude: AmplitudeClient = Amplitude.getInstance()
        .initialize(application)
        .enableForegroundTracking(application)

    override fun logEvent(event: AnalyticsEvent) {
        val eventName = event.eventName
        // Both flags are read from key-value storage on every call, so changing either one applies
        // from the next event on.
        if (event.isKnownEvent || keyValueStorage.getBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS) || keyValueStorage.getBoolean(PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED)) {
            val amplitudeProvider = AnalyticTrackerType.AMPLITUDE
            val params = event.getPropertiesForTracker(amplitudeProvider)
            val arrayParams = event.arrayProperties
            val typedParams = event.trackersByName
            // Keeps names whose tracker set includes AMPLITUDE and that also have an array entry.
            // For example, trackersByName {tags: [AMPLITUDE], ids: [FIREBASE]} with
            // arrayProperties {tags: [a, b], ids: [1]} yields {tags: [a, b]}.
            val typedParamsAmplitude = typedParams
                .filter { (_, providers) -> providers.contains(amplitudeProvider) }
                .keys
                .filter { key -> arrayParams.containsKey(key) }
                .associateWith { key -> arrayParams[key] }
            if (params.isEmpty() && typedParamsAmplitude.isEmpty()) {
                amplitude.logEvent(eventName, null)
            } else {
                val jsonProperties = JSONObject()
                for ((key, value) in params) {
                    jsonProperties.put(key, value)
                }
                for (key in typedParamsAmplitude.keys) {
                    val array = typedParamsAmplitude[key] ?: continue
                    val jsonArray = JSONArray()
                    for (item in array) {
                        jsonArray.put(item)
                    }
                    // Arrays are put after the scalar properties, so an array replaces a scalar
                    // that has the same name.
                    jsonProperties.put(key, jsonArray)
                }
                amplitude.logEvent(eventName, jsonProperties)
            }
        }
    }

    override fun setUserId(qonversionId: String) {
        amplitude.setUserId(qonversionId)
    }

    /**
     * Each call sends a single property as its own JSON object.
     */
    override fun setUserProperty(userProperty: UserProperty) {
        val properties = JSONObject()
        properties.put(userProperty.name, userProperty.value)
        amplitude.setUserProperties(properties)
    }

    override fun getType(): AnalyticTrackerType = AnalyticTrackerType.AMPLITUDE
}
