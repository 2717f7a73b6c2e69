/*
 * Sends events, the user id and user properties to Firebase Analytics. Each event's Firebase
 * properties are turned into a Bundle of strings.
 */
package analytics8

import android.content.Context
import android.os.Bundle
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber
import unnamed.AnalyticsEvent
import userproperty.UserProperty

class FirebaseTracker(context: Context) : AnalyticsTracker {
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(event: AnalyticsEvent) {
        val name = event.eventName
        val map = event.getPropertiesForTracker(AnalyticTrackerType.FIREBASE)

        val bundle = Bundle().apply {
            // An empty property map still logs the event, with an empty bundle.
            map.forEach { (key, value) -> putString(key, value) }
        }

        firebaseAnalytics.logEvent(name, bundle)
    }

    override fun setUserId(qonversionId: String) {
        firebaseAnalytics.setUserId(qonversionId)
        // The app instance id is requested only to log whether the read succeeded, and its value
        // is not used.
        firebaseAnalytics.appInstanceId.addOnCompleteListener {
            Timber.d("Firebase app instance id read: ${it.isSuccessful}")
        }
    }

    override fun setUserProperty(userProperty: UserProperty) {
        firebaseAnalytics.setUserProperty(userProperty.name, userProperty.value)
    }

    override fun getType(): AnalyticTrackerType = AnalyticTrackerType.FIREBASE
}
