/*
 * Looks up one dependency for the given app, chosen by an integer selector fixed at construction.
 * Every invoke calls f_2.F(app) again and repeats the lookup, and this class stores nothing
 * between calls.
 */
package injection

import analytics.AnalyticsManager
import app.billing3.BillingSyncObserver
import app.callbacks.StringFormatter
import app.inapp.InAppMessagingAnalytics
import app.integrity.IntegrityClient
import com.cyridex.chat.ChatApp
import com.bumptech.glide.f_2
import kotlin.jvm.internal.H_2
import storage.KeyValueStorage
import tokens.TokenCounter

/**
 * Returns the dependency chosen by [selector] from the scope of [app].
 */
class ChatAppDependencyProvider(
    val app: ChatApp,
    val selector: Int,
) : () -> Any? {
    /**
     * Selectors 0 to 4 pick KeyValueStorage, AnalyticsManager, BillingSyncObserver, TokenCounter
     * and IntegrityClient. Any other value, negatives included, falls to InAppMessagingAnalytics,
     * so an out-of-range selector gives that type instead of failing.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val scope = f_2.F(app)
            // Each branch passes the wanted Java class, the scope and the label "clazz" to
            // StringFormatter.kotlinClassOf, then hands that result to scope.a after two null
            // arguments. The branches differ only in the class.
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, KeyValueStorage::class.java, scope, "clazz"))
        }

        1 -> {
            val scope = f_2.F(app)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, AnalyticsManager::class.java, scope, "clazz"))
        }

        2 -> {
            val scope = f_2.F(app)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, BillingSyncObserver::class.java, scope, "clazz"))
        }

        3 -> {
            val scope = f_2.F(app)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, TokenCounter::class.java, scope, "clazz"))
        }

        4 -> {
            val scope = f_2.F(app)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, IntegrityClient::class.java, scope, "clazz"))
        }

        else -> {
            val scope = f_2.F(app)
            scope.a(null, null, StringFormatter.kotlinClassOf(H_2.a, InAppMessagingAnalytics::class.java, scope, "clazz"))
        }
    }
}
