/*
 * Holds four unrelated roles behind shared untyped fields, and each constructor sets kind and
 * decides what every field holds. An analytics event keeps property values and records which
 * trackers receive each property. The billing role keeps two PurchaseReceiver instances and
 * registers them with a Context. The connection role hands failures to a ServiceConnectionHost,
 * and the crash-reporting role resolves a collection flag from stored preferences, then manifest
 * meta-data, then the global app setting. Methods cast fields to the types their own kind stored,
 * so calling a method meant for another kind throws ClassCastException.
 */
package analytics

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.billing.BillingConfig
import app.billing.BillingInitializer
import app.billing.PurchaseReceiver
import callbacks.ConnectionCallbacks
import client.ClientSettings
import com.cyridex.lib_analytics.event.FullCohortEvents
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.google.android.gms.common.ConnectionResult
import connection.ClientConnection
import connection.ListenerKey
import connection.ServiceConnectionHost
import core.AppInstance
import dispatch.DispatchRunnable
import settings.CollectionSettings
import tasks.TaskSource

/**
 * One class serving four roles, selected by [kind]:
 * 0 analytics event, 1 billing broadcast receivers, 2 connection callbacks,
 * 3 crash report data collection state.
 */
class AnalyticsEventTracker : ConnectionCallbacks {
    /**
     * Set once per constructor; toString uses it to tell kind 0 from the other kinds.
     */
    var kind: Int
    /**
     * Per kind: property name to tracker-set map (0), local-broadcast PurchaseReceiver (1),
     * ServiceConnectionHost (2), TaskSource (3); arrayProperties and trackers below are likewise
     * reused per kind.
     */
    val trackersByProperty: Any?
    var arrayProperties: Any?
    var trackers: Any?
    var cohortEvent: Boolean = false
    /**
     * Per kind: event name (0), Context (1), ClientSettings (2), AppInstance (3); cohortEvent is
     * the full-cohort match (0), the last enabled value (1), or whether the manifest supplied the
     * flag (3).
     */
    val target: Any?
    val properties: Any?

    constructor(host: ServiceConnectionHost, clientSettings: ClientSettings, key: ListenerKey) {
        // Only the host, settings and key matter here; the remaining fields are cleared.
        kind = 2
        trackersByProperty = host
        arrayProperties = null
        trackers = null
        cohortEvent = false
        target = clientSettings
        properties = key
    }

    /**
     * The receiver built with true goes in arrayProperties and handles the Play purchases action;
     * the one built with false goes in trackersByProperty and handles the local-broadcast actions.
     */
    constructor(context: Context, billingConfig: BillingConfig, initializer: BillingInitializer) {
        kind = 1
        target = context
        trackers = billingConfig
        properties = initializer
        arrayProperties = PurchaseReceiver(this, true)
        trackersByProperty = PurchaseReceiver(this, false)
    }

    constructor(app: AppInstance) {
        kind = 3
        // A private object used only as the constructor's lock.
        trackers = Any()
        properties = TaskSource()
        cohortEvent = false
        trackersByProperty = TaskSource()
        app.checkNotDeleted()
        val context = app.applicationContext
        target = app
        // Mode 0 is MODE_PRIVATE.
        val sharedPrefs = context.getSharedPreferences(
            "com.google.firebase.crashlytics",
            0
        )
        var collectionEnabled: Boolean?
        if (sharedPrefs.contains("firebase_crashlytics_collection_enabled")) {
            // A stored preference wins over every other source, and cohortEvent false makes the
            // log name the API as the source.
            cohortEvent = false
            collectionEnabled = sharedPrefs.getBoolean("firebase_crashlytics_collection_enabled", true)
        } else {
            collectionEnabled = null
        }

        // With no stored value, the manifest meta-data is consulted next.
        if (collectionEnabled == null) {
            val manifestSettingEnabled: Boolean? = try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, without which metaData would not be
                    // populated.
                    val appInfo: ApplicationInfo? = packageManager.getApplicationInfo(context.packageName, 128)
                    val metaData = appInfo?.metaData
                    if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                        metaData.getBoolean("firebase_crashlytics_collection_enabled")
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package is logged and treated as if the manifest had no flag.
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e)
                null
            }
            // With neither source set, arrayProperties stays null and isDataCollectionEnabled
            // defers to the global app setting on every call.
            if (manifestSettingEnabled == null) {
                cohortEvent = false
                collectionEnabled = null
            } else {
                cohortEvent = true
                collectionEnabled = manifestSettingEnabled == true
            }
        }
        arrayProperties = collectionEnabled
        val lock = trackers!!
        // isDataCollectionEnabled also takes this instance's monitor, so both locks are held while
        // the TaskSource in properties is checked.
        synchronized(lock) {
            // trySetResult is called only if collection is already enabled at construction.
            if (isDataCollectionEnabled()) {
                (properties as TaskSource).trySetResult(null)
            }
        }
    }

    /**
     * Defaults to sending the event to both FIREBASE and AMPLITUDE.
     */
    constructor(eventName: String) : this(eventName, arrayOf(AnalyticTrackerType.FIREBASE, AnalyticTrackerType.AMPLITUDE))

    constructor(eventName: String, trackers: Array<AnalyticTrackerType>) {
        kind = 0
        target = eventName
        this.trackers = trackers.toSet()
        properties = LinkedHashMap<String, String>()
        arrayProperties = LinkedHashMap<String, Array<String>>()
        trackersByProperty = LinkedHashMap<String, MutableSet<AnalyticTrackerType>>()
        // True when the name equals the eventName of any FullCohortEvents entry.
        cohortEvent = FullCohortEvents.entries.map { it.eventName }.contains(eventName)
    }

    /**
     * Keeps property names whose tracker set contains tracker, then copies their values in
     * insertion order; after addProperty(e, "a", "1") on a default event, propertiesFor(FIREBASE)
     * gives {a=1}.
     */
    fun propertiesFor(tracker: AnalyticTrackerType): LinkedHashMap<String, String> {
        val filteredProperties = (trackersByProperty as LinkedHashMap<String, Set<AnalyticTrackerType>>)
            .filter { (_, types) -> types.contains(tracker) }
        val propertyNames = filteredProperties.map { it.key }
        val destinationResult = LinkedHashMap<String, String>()
        for (propertyName in propertyNames) {
            val values = properties as LinkedHashMap<String, String>
            if (values.containsKey(propertyName)) {
                destinationResult[propertyName] = values.getValue(propertyName)
            }
        }
        return destinationResult
    }

    @Synchronized
    fun isDataCollectionEnabled(): Boolean {
        // Null means neither preferences nor manifest set the flag.
        val collectionEnabled = arrayProperties as Boolean?
        val enabled: Boolean = if (collectionEnabled != null) {
            collectionEnabled
        } else {
            // The global value is read under the settings object's own lock.
            try {
                val app = target as AppInstance
                app.checkNotDeleted()
                val settings = app.dataCollectionConfig.get() as CollectionSettings
                synchronized(settings) {
                    settings.dataCollectionEnabled
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException while reading the app or its settings counts as
                // disabled.
                false
            }
        }
        logCollectionState(enabled)
        return enabled
    }

    fun logCollectionState(isEnabled: Boolean) {
        val enabledStr = if (isEnabled) "ENABLED" else "DISABLED"
        // The source text follows the constructor's resolution: null means global, cohortEvent
        // true means manifest, otherwise a stored preference.
        val sourceStr = if (arrayProperties == null) {
            "global Firebase setting"
        } else if (cohortEvent) {
            "firebase_crashlytics_collection_enabled manifest flag"
        } else {
            "API"
        }
        val message = com.itextpdf.text.pdf.a_2.n("Crashlytics automatic data collection ", enabledStr, " by ", sourceStr, ".")
        // Level 3 is Log.DEBUG, so the message is emitted only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        val host = trackersByProperty as ServiceConnectionHost
        // The failure is handed to the host's handler rather than processed on the calling thread.
        host.handler.post(DispatchRunnable(this, result, 12, false))
    }

    fun notifyResult(result: ConnectionResult) {
        val host = trackersByProperty as ServiceConnectionHost
        // An unknown key yields null, and the failure is then dropped.
        val client = host.clientsByKey.get(properties as ListenerKey) as ClientConnection?
        client?.handleConnectionFailure(result)
    }

    /**
     * The local-broadcast receiver is registered in both cases; enabled only chooses how the Play
     * purchases receiver is registered.
     */
    fun setPurchaseReceiverEnabled(enabled: Boolean) {
        val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        val localBroadcastFilter = IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED")
        localBroadcastFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
        cohortEvent = enabled
        (trackersByProperty as PurchaseReceiver).register(target as Context, localBroadcastFilter)
        if (enabled) {
            val receiver = arrayProperties as PurchaseReceiver
            val context = target as Context
            synchronized(receiver) {
                // The registered flag, checked under the receiver's lock, prevents registering the
                // same receiver twice.
                if (!receiver.registered) {
                    // From API 33 the overload with export flags is used: 2 is RECEIVER_EXPORTED
                    // and 4 is RECEIVER_NOT_EXPORTED.
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, if (receiver.exported) 2 else 4)
                    } else {
                        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null)
                    }
                    receiver.registered = true
                }
            }
        } else {
            (arrayProperties as PurchaseReceiver).register(target as Context, filter)
        }
    }

    override fun toString(): String {
        // Only analytics events get a custom form.
        if (kind != 0) {
            return super.toString()
        }
        // An event "x" with property a=1 prints Event name = "x", Properties = [ "a"="1" ],
        // ArrayProperties = [ ], Trackers = [FIREBASE, AMPLITUDE].
        val propertiesBuilder = StringBuilder("[ ")
        for ((key, value) in properties as LinkedHashMap<*, *>) {
            propertiesBuilder.append("\"$key\"=\"$value\" ")
        }
        propertiesBuilder.append("]")
        val arrayPropertiesBuilder = StringBuilder("[ ")
        for ((key, values) in arrayProperties as LinkedHashMap<*, *>) {
            arrayPropertiesBuilder.append("\"$key\":[")
            for (item in values as Array<*>) {
                arrayPropertiesBuilder.append("\"${item as String}\" ")
            }
            arrayPropertiesBuilder.append("]")
        }
        arrayPropertiesBuilder.append("]")
        val eventNamePart = "Event name = \"" + (target as String) + "\", "
        val propertiesPart = "Properties = $propertiesBuilder, "
        val arrayPropertiesPart = "ArrayProperties = $arrayPropertiesBuilder, "
        val trackersPart = "Trackers = " + (trackers as Set<*>)
        return eventNamePart + propertiesPart + arrayPropertiesPart + trackersPart
    }

    companion object {
        @JvmStatic
        fun addProperty(event: AnalyticsEventTracker, propertyName: String, value: String) {
            // Every tracker of the event is added to the property's set; setting the same name
            // again overwrites the value and leaves the set unchanged.
            val trackers = (event.trackers as Set<AnalyticTrackerType>).toTypedArray()
            (event.properties as LinkedHashMap<String, String>)[propertyName] = value
            val trackersByProperty = event.trackersByProperty as LinkedHashMap<String, MutableSet<AnalyticTrackerType>>
            trackersByProperty.getOrPut(propertyName) { LinkedHashSet() }.addAll(trackers)
        }
    }
}
