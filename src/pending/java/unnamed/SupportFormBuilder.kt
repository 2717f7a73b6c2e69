/*
 * Builds a support page URL whose query parameters describe the device, the app and the user's
 * subscription, and logs the same parameters as an analytics event first. Subscription fields come
 * from the newest web subscription when a stored JWT token yields one. Otherwise they come from
 * the backend subscription check, and failing both they fall back to "none" placeholders.
 */
package unnamed

import app.system.DateFormatFactory
import com.cyridex.lib_api_billing.client.WebSubscription
import java.text.SimpleDateFormat

class SupportFormBuilder(
    private val deviceName: String,
    private val osVersion: String,
    private val appVersionProvider: AppInfoSource,
    private val tokenStorage: AnalyticsSource,
    private val subscriptionRepository: SubscriptionRepository,
    private val googleSubscriptionChecker: EventLogger3,
    private val analytics: AnalyticsTracker,
    dateFormatProvider: DateFormatFactory,
) : FormBuilder {

    /**
     * Created once per builder with the pattern dd.MM.yyyy and reused for both subscription dates.
     */
    private val dateFormat: SimpleDateFormat = dateFormatProvider.createDateFormat("dd.MM.yyyy")

    // Prefers actual subscriptions, falling back to all of them, and picks the most recently created one.
    private suspend fun getLatestSubscription(jwtToken: String): WebSubscription? {
        // A failed fetch or an empty list gives null. Actual subscriptions win, and the whole list
        // is used only when none is actual. For example, with A actual created at 100 and B not
        // actual created at 200, A is picked.
        return subscriptionRepository.getSubscriptions(jwtToken).getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { list -> list.filter { it.isActual() }.takeIf { it.isNotEmpty() } ?: list }
            ?.maxByOrNull { it.createdAt }
    }

    override suspend fun buildSupportUrl(): String {
        val params = mutableMapOf<String, String>()
        // Spaces are stripped, so "Pixel 7" becomes "Pixel7".
        params["devname"] = deviceName.replace(" ", "")
        params["osver"] = osVersion
        params["appver"] = appVersionProvider.getSessionId()

        // Without a stored token the repository is never queried, and the branch choice falls to
        // the backend check.
        val jwtToken = tokenStorage.get(PreferenceKey.WEB_API_JWT_TOKEN).asStringOrNull()
        val latestSub = jwtToken?.let { getLatestSubscription(it) }
        if (latestSub != null) {
            params["sub_source"] =
                latestSub.provider.name.lowercase()
            params["sub_type"] =
                latestSub.rawProvider.lowercase().takeIf { it.isNotBlank() } ?: "none"
            params["sub_interval"] =
                latestSub.interval?.takeIf { it.isNotBlank() } ?: "none"
            params["sub_start"] =
                dateFormat.format(latestSub.createdAt * 1000L)
            params["sub_end"] =
                dateFormat.format(latestSub.periodEnd * 1000L)
            params["substatus"] =
                latestSub.status.name.lowercase()
        } else if (googleSubscriptionChecker.hasBackendSubscriptions()) {
            // This branch is reached only when no web subscription was found and
            // hasBackendSubscriptions returns true, and it sends "google" and "active".
            params["sub_source"] = "GOOGLE".lowercase()
            params["sub_type"] = "none"
            params["sub_interval"] = "none"
            params["sub_start"] = "none"
            params["sub_end"] = "none"
            params["substatus"] = "ACTIVE".lowercase()
        } else {
            // When neither source applies, substatus is "nosubscription" and every other
            // subscription field is "none".
            params["sub_source"] = "none"
            params["sub_type"] = "none"
            params["sub_interval"] = "none"
            params["sub_start"] = "none"
            params["sub_end"] = "none"
            params["substatus"] = "nosubscription"
        }
        params["platform"] = "Android"

        // Each map entry becomes a key/value pair spread into the vararg, in the map's insertion
        // order.
        analytics.logEvent("support_form_send", *params.toList().toTypedArray())

        val baseUrl = "https://app.example/support/"
        // mutableMapOf keeps insertion order, so devname comes first with "?" and every later
        // entry gets "&", giving "?devname=Pixel7&osver=…".
        val queryString = params.entries.mapIndexed { index, entry ->
            val separator = if (index == 0) "?" else "&"
            separator + "${entry.key}=${entry.value}"
        }.joinToString("")
        return baseUrl + queryString
    }
}
