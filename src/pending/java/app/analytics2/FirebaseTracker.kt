/*
 * Forwards user properties, the user id and events to Firebase Analytics through the
 * FirebaseAnalytics instance obtained from the given context. Each call wraps its arguments in an
 * h0_2, j0_2 or o0_2 object and passes it to e on the instance's field a. setUserId also schedules
 * a BillingTask on an executor stored in FirebaseAnalytics.b, which is created lazily under a
 * class lock, and attaches a MultiTypeHandler to the resulting task.
 */
package app.analytics2

import app.billing.BillingTask
import app.multi.MultiTypeHandler
import analytics.AnalyticsEventTracker
import android.content.Context
import android.os.Bundle
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.google.android.gms.internal.measurement.h0_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.n0_2
import com.google.android.gms.internal.measurement.o0_2
import com.google.firebase.analytics.FirebaseAnalytics
import properties.AnalyticsEvent
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

class FirebaseTracker(context: Context) : IMultiInstanceInvalidationCallback {

    val firebaseAnalytics: FirebaseAnalytics
    override val type: AnalyticTrackerType
        get() = AnalyticTrackerType.FIREBASE

    init {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun setUserProperty(event: AnalyticsEvent) {
        val firebaseAnalytics = this.firebaseAnalytics
        val firebaseAnalytics2 = firebaseAnalytics.a
        // Name and value are cast to String, so any other type throws ClassCastException before
        // anything is passed on.
        val propValObj = event.value as String
        val propNameStr = event.name as String
        firebaseAnalytics2.e(h0_2(firebaseAnalytics2, propNameStr, propValObj))
    }

    override fun setUserId(qonversionId: String) {
        val userIdStr = qonversionId
        val firebaseAnalytics = this.firebaseAnalytics
        val appAnalytics = firebaseAnalytics.a
        appAnalytics.e(j0_2(appAnalytics, userIdStr, 0))
        val appInstanceIdTask = firebaseAnalytics
        // Request the app instance id on the shared single-thread executor
        val task = try {
            // The class lock makes the executor get created once even when several callers arrive
            // together. Later calls reuse the stored one, whose queue is an ArrayBlockingQueue
            // with capacity 100.
            val executor = synchronized(FirebaseAnalytics::class.java) {
                if (appInstanceIdTask.b == null) {
                    appInstanceIdTask.b = i8.a_2(0, 1, 30L, TimeUnit.SECONDS,
                        ArrayBlockingQueue<Runnable>(100)
                    )
                }
                appInstanceIdTask.b
            }
            o7.j_2.c(
                executor,
                BillingTask(12, appInstanceIdTask)
            )
        } catch (e: RuntimeException) {
            // When scheduling throws a RuntimeException, the failure message is passed through
            // n0_2 and the result of o7.j_2.d(e) becomes the task, so task.b runs on both paths.
            val appAnalytics2 = appInstanceIdTask.a
            appAnalytics2.e(n0_2(appAnalytics2, "Failed to schedule task for getAppInstanceId",
                null as Any?))
            o7.j_2.d(e)
        }
        task.b(MultiTypeHandler(6))
    }

    override fun logEvent(event: AnalyticsEventTracker) {
        val values = event.propertiesFor(AnalyticTrackerType.FIREBASE)
        // Unlike the AppsFlyer tracker, an empty property map still logs the event with an empty
        // Bundle. Each value is cast to String, so a value of any other type throws and no event
        // is logged.
        val bundle = Bundle();
        for (entry in values.entries) {
            bundle.putString(entry.key as String, entry.value as String);
        }

        val firebaseAnalytics = this.firebaseAnalytics
        val eventNameStr = event.target as String
        val firebaseParams = bundle
        val appAnalytics = firebaseAnalytics.a
        appAnalytics.e(o0_2(appAnalytics, null, eventNameStr, firebaseParams, false))
    }
}
