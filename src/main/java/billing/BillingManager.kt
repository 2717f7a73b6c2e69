package billing

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_billing.SubscriptionsResult

/**
 * The Play Billing client wrapper: it connects with the app's process lifecycle, lists the
 * subscriptions and buys one.
 */
interface BillingManager : DefaultLifecycleObserver {
    suspend fun getSubscriptions(): SubscriptionsResult

    suspend fun buySubscription(activity: Activity, subscription: Subscription): PurchaseEvent
}
