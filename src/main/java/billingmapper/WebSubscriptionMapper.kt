package billingmapper

import com.cyridex.lib_api_billing.client.WebSubscription
import com.cyridex.lib_billing_backend_api.network.model.response.WebSubscriptionResponse

/**
 * Backend subscription to the app's model; an unknown provider code counts as web, an unknown
 * status as UNKNOWN.
 */
object WebSubscriptionMapper {
    fun map(response: WebSubscriptionResponse) = WebSubscription(
        id = response.id,
        provider = WebSubscription.Provider.entries.firstOrNull { it.code == response.provider }
            ?: WebSubscription.Provider.WEB,
        rawProvider = response.provider,
        status = WebSubscription.Status.entries.firstOrNull { it.name.equals(response.status, ignoreCase = true) }
            ?: WebSubscription.Status.UNKNOWN,
        periodEnd = response.periodEnd,
        createdAt = response.createdAt,
    )
}
