// Stand-in for the Amplitude Android SDK (com.amplitude.api), which no registry here serves.
// It keeps this device's events, user id and user properties in memory instead of uploading them.
package com.amplitude.api

import android.app.Application
import android.content.Context
import org.json.JSONObject

object Amplitude {
    private val instance = AmplitudeClient()

    @JvmStatic
    fun getInstance(): AmplitudeClient = instance
}

class AmplitudeClient {
    class Event(val name: String, val properties: JSONObject?)

    val events: MutableList<Event> = mutableListOf()

    val userProperties = JSONObject()

    var userId: String? = null
        private set

    var context: Context? = null
        private set

    var foregroundTracking = false
        private set

    fun initialize(context: Context): AmplitudeClient = apply { this.context = context.applicationContext }

    fun enableForegroundTracking(application: Application): AmplitudeClient = apply { foregroundTracking = true }

    fun logEvent(name: String, properties: JSONObject?) {
        events += Event(name, properties)
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setUserProperties(properties: JSONObject) {
        properties.keys().forEach { userProperties.put(it, properties.get(it)) }
    }
}
