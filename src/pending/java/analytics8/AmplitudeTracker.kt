package analytics8

import android.app.Application
import app.tasks.AnalyticsEvent
import app.multiplex.l_2
import nb.j
import nb.s_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import runnables.SetUserIdTask
import storage.KeyValueStorage
import unnamed.PreferenceKey
import userproperty.UserProperty

class AmplitudeTracker(
    application: Application,
    val keyValueStorage: KeyValueStorage,
) : AnalyticsTracker {
    val amplitude: j

    init {
        // Look up the client for the default instance name, creating it on first use
        val client: j
        // The instance map is shared, so lookup and insertion happen under one class-level lock to
        // avoid creating two clients for the same name.
        synchronized(nb.a_2::class.java) {
            val instanceName = s_2.c(null)
            val instances = nb.a_2.a
            var instance = instances[instanceName] as j?
            if (instance == null) {
                instance = j(instanceName)
                instances[instanceName] = instance
            }
            client = instance
        }
        // Initialization with the application runs under the client's own lock.
        synchronized(client) {
            client.d(application)
        }
        // Foreground tracking through activity lifecycle callbacks
        if (!client.D && client.a("enableForegroundTracking()")) {
            val callbacks = nb.b_2()
            callbacks.a = client
            client.D = true
            application.registerActivityLifecycleCallbacks(callbacks)
        }
        val logger = j.Q
        // Logger output is turned off and its level is set to 2.
        logger.a = false
        logger.b = 2
        amplitude = client
        Oe.d_2.w()
    }

    override fun logEvent(event: AnalyticsEvent) {
        val eventName = event.eventName
        // Non-required events are sent only when full-cohort analytics or the debug no-limit flag
        // is on; otherwise they are dropped.
        if (event.isRequired || keyValueStorage.getBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS) || keyValueStorage.getBoolean(PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED)) {
            val amplitudeProvider = AnalyticsProvider.AMPLITUDE
            val params = event.propertiesFor(amplitudeProvider)
            val arrayParams = event.arrayParameters
            val typedParams = event.parametersType
            // Keeps only array parameters tagged for this provider that actually have array
            // values.
            val typedParamsAmplitude = typedParams
                .filter { (_, providers) -> providers.contains(amplitudeProvider) }
                .keys
                .filter { key -> arrayParams.containsKey(key) }
                .associateWith { key -> arrayParams[key] }
            // With no properties at all the event is sent with null rather than an empty JSON
            // object.
            if (params.isEmpty() && typedParamsAmplitude.isEmpty()) {
                amplitude.e(eventName, null)
            } else {
                val jsonProperties = JSONObject()
                for ((key, value) in params) {
                    jsonProperties.put(key, value)
                }
                for (key in typedParamsAmplitude.keys) {
                    // Keys mapped to a null array are skipped rather than written as null.
                    val array = typedParamsAmplitude[key] ?: continue
                    val jsonArray = JSONArray()
                    for (item in array) {
                        jsonArray.put(item)
                    }
                    jsonProperties.put(key, jsonArray)
                }
                amplitude.e(eventName, jsonProperties)
            }
            Oe.d_2.p()
        }
    }

    override fun setUserId(qonversionId: String) {
        // Does nothing when the client's check for this call fails.
        if (!amplitude.a("setUserId()")) {
            return
        }
        amplitude.i(SetUserIdTask(amplitude, amplitude, qonversionId, 4))
    }

    override fun setUserProperty(userProperty: UserProperty) {
        val value = userProperty.value
        Oe.d_2.p()
        val properties = JSONObject()
        properties.put(userProperty.name, value)
        // The properties are truncated before being placed in an identify operation; an empty
        // result sends nothing.
        if (properties.length() != 0 && amplitude.a("setUserProperties")) {
            val truncated = j.o(properties)
            // Identify operation carrying the user properties
            val identify: l_2?
            if (truncated.length() == 0) {
                identify = null
            } else {
                identify = l_2()
                identify.a = JSONObject()
                identify.b = HashSet<Any?>()
                val iterator = truncated.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    try {
                        // A key whose value cannot be read is logged and skipped, so the remaining
                        // properties are still added.
                        identify.q1(truncated.get(key), key)
                    } catch (e: JSONException) {
                        j.Q.a("nb.j", e.toString())
                    }
                }
            }
            if (identify != null) {
                val identifyProperties = identify.a as JSONObject
                if (identifyProperties.length() != 0 && amplitude.a("identify()")) {
                    // The identify operation goes out as an event named "$identify", stamped with
                    // the current time.
                    amplitude.f("\$identify", null, identifyProperties, System.currentTimeMillis())
                }
            }
        }
    }

    override fun getType(): AnalyticsProvider = AnalyticsProvider.AMPLITUDE
}
