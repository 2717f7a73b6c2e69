/*
 * Looks up one dependency for the given activity, chosen by an integer selector fixed at
 * construction. It follows the same pattern as ChatAppDependencyProvider but starts from
 * f_2.F(activity) instead of the app. The lookup runs again on every invoke, and nothing is kept
 * in this class.
 */
package injection

import analytics.AnalyticsManager
import app.callbacks.StringFormatter
import app.consent.ConsentFlowState
import app.network2.NetworkObserver
import app.system.ContextProvider
import app.system.SystemInfoProvider
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import com.cyridex.chat.MainActivity
import com.bumptech.glide.f_2
import kotlin.jvm.internal.H_2
import storage.KeyValueStorage

/**
 * Returns the dependency chosen by [selector] from the scope of [activity].
 */
class MainActivityDependencyProvider(
    val activity: MainActivity,
    val selector: Int,
) : () -> Any? {
    /**
     * Selectors 0 to 7 map in order to SystemInfoProvider, NetworkObserver, KeyValueStorage,
     * ContextProvider, FreeMessagesLimitTracker, FreeAssistantsLimitTracker,
     * ProAssistantsLimitTracker and ConsentFlowState. Any other value, such as 8 or -1, gives
     * AnalyticsManager.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val scope = f_2.F(activity)
            // The Java class, the scope and the label "clazz" go through
            // StringFormatter.kotlinClassOf, and the result goes to scope.a with two leading
            // nulls. Adding a selector means adding one more branch shaped like this.
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, SystemInfoProvider::class.java, scope, "clazz"))
        }

        1 -> {
            val scope = f_2.F(activity)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, NetworkObserver::class.java, scope, "clazz"))
        }

        2 -> {
            val scope = f_2.F(activity)
            // KeyValueStorage is also selector 0 in ChatAppDependencyProvider, but here it is
            // resolved from the activity.
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, KeyValueStorage::class.java, scope, "clazz"))
        }

        3 -> {
            val scope = f_2.F(activity)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, ContextProvider::class.java, scope, "clazz"))
        }

        4 -> {
            val scope = f_2.F(activity)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, FreeMessagesLimitTracker::class.java, scope, "clazz"))
        }

        5 -> {
            val scope = f_2.F(activity)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, FreeAssistantsLimitTracker::class.java, scope, "clazz"))
        }

        6 -> {
            val scope = f_2.F(activity)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, ProAssistantsLimitTracker::class.java, scope, "clazz"))
        }

        7 -> {
            val scope = f_2.F(activity)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, ConsentFlowState::class.java, scope, "clazz"))
        }

        else -> {
            val scope = f_2.F(activity)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, AnalyticsManager::class.java, scope, "clazz"))
        }
    }
}
