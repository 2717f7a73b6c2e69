/*
 * Builds a support-form URL whose query carries the device model, OS release, app version,
 * subscription details and platform. Parameters are collected in an insertion-ordered map, so the
 * query keeps the order in which the keys are set. Subscription data comes from a local
 * subscription check when no token is stored, and otherwise from the billing backend for the
 * token's user id. The same pairs are logged as an analytics event before the URL is returned.
 */
package app.providers

import app.analytics.tracking.EventLogger
import android.os.Build
import android.util.Base64
import com.cyridex.lib_billing_backend_api.client.BillingApiClient
import unnamed.PreferenceKey
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import app.system.AppVersionProvider
import app.system.DateFormatFactory
import java.util.Locale
import org.json.JSONObject

class SupportUrlBuilder(
    private val versionProvider: AppVersionProvider,
    private val keyValueStorage: KeyValueStorage,
    private val billingApiClient: BillingApiClient,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val analyticsAdapter: EventLogger,
    dateFormatProvider: DateFormatFactory
) {
    /**
     * Created once per instance and reused for both subscription dates.
     */
    private val dateFormat = dateFormatProvider.createDateFormat("dd.MM.yyyy")

    suspend fun buildSupportUrl(): String {
        val args = mutableMapOf<String, String>()

        // Spaces are stripped, so a model "AB 12" becomes "AB12".
        args["devname"] = Build.MODEL.replace(" ", "")
        args["osver"] = Build.VERSION.RELEASE
        args["appver"] = versionProvider.getVersionName()

        // An empty stored token counts as absent, which sends the flow to the local subscription
        // check.
        val token = keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN).ifEmpty { null }
        if (token == null) {
            // Without a token only presence is known, so source and status are fixed values and
            // both dates stay "none".
            if (checkHasSubscriptionUseCase()) {
                args["sub_source"] = "GOOGLE".lowercase(Locale.ROOT)
                args["sub_start"] = "none"
                args["sub_end"] = "none"
                args["substatus"] = "ACTIVE".lowercase(Locale.ROOT)
            } else {
                args["sub_source"] = "none"
                args["sub_start"] = "none"
                args["sub_end"] = "none"
                args["substatus"] = "nosubscription"
            }
        } else {
            // The newest subscription by createdAt wins among the actual ones; only when none is
            // actual is the choice made among all of them.
            billingApiClient.getSubscriptions(userIdOf(token))
                .getOrNull()
                ?.takeIf { subscriptions -> subscriptions.isNotEmpty() }
                // Prefer actual subscriptions, otherwise fall back to all of them
                ?.let { subscriptions ->
                    subscriptions.filter { subscription -> subscription.isActual }.ifEmpty { subscriptions }
                }
                ?.maxByOrNull { subscription -> subscription.createdAt }
                ?.also { subscription ->
                    args["sub_source"] = subscription.provider.name.lowercase(Locale.ROOT)
                    // createdAt and periodEnd are treated as seconds and multiplied by 1000 to get
                    // milliseconds, e.g. 1700000000 becomes 1700000000000; the Long literal keeps
                    // the product a Long.
                    args["sub_start"] = dateFormat.format(subscription.createdAt * 1000L)
                    args["sub_end"] = dateFormat.format(subscription.periodEnd * 1000L)
                    args["substatus"] = subscription.status.name.lowercase(Locale.ROOT)
                }
                ?: run {
                    // Reached when the request fails or returns no subscriptions; the values match
                    // the no-subscription branch above.
                    args["sub_source"] = "none"
                    args["sub_start"] = "none"
                    args["sub_end"] = "none"
                    args["substatus"] = "nosubscription"
                }
        }

        args["platform"] = "Android"

        // Each map entry is passed to the event as one key/value pair, in insertion order.
        analyticsAdapter.logEvent("support_form_send", *args.toList().toTypedArray())

        return buildString {
            append("https://app.example/support/")
            args.toList().forEachIndexed { index, (k, v) ->
                append(if (index == 0) "?" else "&")
                append("$k=$v")
            }
        }
    }

    // The billing backend keys subscriptions by the user id: the "sub" claim of the token's payload.
    private fun userIdOf(token: String): String = runCatching {
        // Any failure, such as a token with no dot, bad Base64, bad JSON or no "sub" field, makes
        // the whole token serve as the id.
        JSONObject(String(Base64.decode(token.split(".")[1], Base64.URL_SAFE), Charsets.UTF_8)).getString("sub")
    }.getOrDefault(token)
}
