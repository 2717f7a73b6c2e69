/*
 * Sends user properties, user ids and events to a client of type l_2 that is shared through the
 * static map E5.a_2.a under the name returned by s_2.d(null). The constructor gets or creates that
 * client, passes it the application, and registers a foreground lifecycle callback at most once
 * per client. It then sets flags on the client and on l_2.S before storing it in client. The
 * overridden methods read that field, and logEvent also reads two preference flags to decide
 * whether a non-cohort event is dropped.
 */
package app.analytics2

import E5.k_2
import E5.l_2
import E5.s_2
import analytics.AnalyticsEventTracker
import android.app.Application
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import unnamed.PreferenceKey
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import properties.AnalyticsEvent
import storage.KeyValueStorage
import support.JsonEventBuilder

class AmplitudeTracker(application: Application, keyValueStorage: KeyValueStorage) : IMultiInstanceInvalidationCallback {

    /**
     * Only logEvent reads this, to check the limited-analytics flags.
     */
    val storage: KeyValueStorage = keyValueStorage
    val client: l_2

    override val type: AnalyticTrackerType
        get() = AnalyticTrackerType.AMPLITUDE

    init {
        // Look up the default client instance, creating it on first use
        val amplitude = synchronized(E5.a_2::class.java) {
            val instanceName = s_2.d(null)
            val instances = E5.a_2.a
            var instance = instances[instanceName] as l_2?
            if (instance == null) {
                instance = l_2(instanceName)
                instances.put(instanceName, instance)
            }
            instance
        }
        synchronized(amplitude) {
            amplitude.d(application)
        }
        // Foreground tracking is registered only once per client
        if (!amplitude.E && amplitude.a("enableForegroundTracking()")) {
            val foregroundTracker = E5.b_2()
            foregroundTracker.d = amplitude
            // Setting E right after registering means any later tracker that reuses this client
            // from the map skips the block.
            amplitude.E = true
            application.registerActivityLifecycleCallbacks(foregroundTracker)
        }
        // These fields are written on every construction, even when the client already came from
        // the map.
        amplitude.F = false
        val log = l_2.S
        log.a = false
        log.b = 2
        this.client = amplitude
        kd.a_2.h(*arrayOfNulls<Any>(0))
    }

    override fun setUserProperty(userProperty: AnalyticsEvent) {
        val properties = JSONObject()
        val value = userProperty.value as String
        properties.put(userProperty.name as String, value)
        val client = this.client
        // properties holds exactly one entry once put succeeds, so whether anything is sent rests
        // on client.a("setUserProperties").
        if (properties.length() != 0 && client.a("setUserProperties")) {
            val truncated = l_2.q(properties)
            var identify: JsonEventBuilder?
            if (truncated.length() == 0) {
                identify = null
            } else {
                identify = JsonEventBuilder(6, false)
                identify.json = JSONObject()
                identify.keys = HashSet<String>()
                val iterator = truncated.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    try {
                        identify.addProperty(truncated.get(key), key)
                    } catch (e: JSONException) {
                        // A key whose copy throws is logged and skipped, and the remaining keys
                        // are still copied.
                        l_2.S.a("E5.l", e.toString())
                    }
                }
            }
            if (identify != null) {
                val json = identify.json as JSONObject
                if (json.length() != 0 && client.a("identify()")) {
                    // The dollar sign is escaped so the event name is the literal text $identify
                    // rather than a Kotlin string template.
                    client.g("\$identify", null, json, System.currentTimeMillis())
                }
            }
        }
    }

    override fun setUserId(qonversionId: String) {
        val client = this.client
        if (client.a("setUserId()")) {
            client.j(k_2(client, client, qonversionId))
        }
    }

    override fun logEvent(event: AnalyticsEventTracker) {
        // Limited-analytics users only send cohort events, unless the debug override is on
        if (!event.cohortEvent) {
            val userLimitAnalyticsIfTrue = PreferenceKey.IS_USER_WITH_LIMIT_ANALYTICS
            val keyValueStorage = this.storage
            if (keyValueStorage.getBoolean(userLimitAnalyticsIfTrue)) {
                if (!keyValueStorage.getBoolean(PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED)) {
                    return
                }
            }
        }
        val trackerType = AnalyticTrackerType.AMPLITUDE
        val properties = event.propertiesFor(trackerType)
        val trackersByProperty = event.trackersByProperty as Map<String, Set<AnalyticTrackerType>>
        // Only properties whose tracker set contains AMPLITUDE are kept, and LinkedHashMap keeps
        // them in the order trackersByProperty yields them.
        val trackedProperties = LinkedHashMap<String, Set<AnalyticTrackerType>>()
        for (entry in trackersByProperty.entries) {
            if (entry.value.contains(trackerType)) {
                trackedProperties[entry.key] = entry.value
            }
        }
        val propertyNames = ArrayList<String>(trackedProperties.size)
        for (entry in trackedProperties.entries) {
            propertyNames.add(entry.key)
        }
        val arrayValues = LinkedHashMap<String, Array<String>?>()
        // For example, trackersByProperty {a:{AMPLITUDE}, b:{FIREBASE}} and arrayProperties
        // {a:[x,y], b:[z]} give arrayValues {a:[x,y]}, because b is not tracked by this tracker.
        for (name in propertyNames) {
            val arrayProperties = event.arrayProperties as Map<String, Array<String>?>
            if (arrayProperties.containsKey(name)) {
                arrayValues[name] = arrayProperties[name]
            }
        }
        val client = this.client
        val eventName = event.target as String
        // When there are no scalar or array properties, f receives null rather than an empty
        // JSONObject.
        if (properties.isEmpty() && arrayValues.isEmpty()) {
            client.f(null, eventName)
        } else {
            val json = JSONObject()
            for (entry in properties.entries) {
                json.put(entry.key as String, entry.value)
            }
            // Arrays are written after the scalar values, so a name present in both ends up
            // holding the JSONArray, while a name mapped to a null array is skipped and keeps its
            // scalar value.
            for (key in arrayValues.keys) {
                val values = arrayValues[key]
                if (values != null) {
                    val array = JSONArray()
                    for (value in values) {
                        array.put(value)
                    }
                    json.put(key, array)
                }
            }
            client.f(json, eventName)
        }
        kd.a_2.e(*arrayOfNulls<Any>(0))
    }
}
