package analytics8

import app.tasks.AnalyticsEvent
import android.os.Bundle
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import android.content.Context
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import com.google.android.gms.tasks.Task
import userproperty.UserProperty

class FirebaseTracker(context: Context) : AnalyticsTracker {
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(event: AnalyticsEvent) {
        val name = event.eventName
        val map = event.propertiesFor(AnalyticsProvider.FIREBASE)

        // Every property is stored as a string value.
        val bundle = Bundle().apply {
            map.forEach { (key, value) -> putString(key, value) }
        }

        firebaseAnalytics.a.zzh(
            /* name = */ name,
            /* params = */ bundle,
        )
    }

    override fun setUserId(qonversionId: String) {
        firebaseAnalytics.a.zzo(qonversionId)
        val task: Task<String> = try {
            // Executor with at most one thread, created once and shared
            val executor = synchronized(FirebaseAnalytics::class.java) {
                if (firebaseAnalytics.b == null) {
                    firebaseAnalytics.b = nd.c_2(0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue<Runnable>(100))
                }
                firebaseAnalytics.b
            }
            Tasks.call(executor, Jg.b_2(firebaseAnalytics))
        } catch (e: RuntimeException) {
            firebaseAnalytics.a.zzD(5, "Failed to schedule task for getAppInstanceId", null, null, null)
            Tasks.forException(e)
        }
        task.addOnCompleteListener {
            Oe.d_2.p()
        }
    }

    override fun setUserProperty(userProperty: UserProperty) {
        // User properties are written with a null first argument and false as the last flag.
        firebaseAnalytics.a.zzk(
            null,
            /* name = */ userProperty.name,
            /* value = */ userProperty.value,
            false,
        )
    }

    override fun getType(): AnalyticsProvider = AnalyticsProvider.FIREBASE
}
