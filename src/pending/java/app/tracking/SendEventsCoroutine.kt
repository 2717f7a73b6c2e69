/*
 * Runs as a coroutine body that sends a Subscribe event and, for a positive value, a Purchase
 * event through the sender's client. It needs three stored identifiers, and if any of them is
 * empty it returns before sending anything. Both events carry the same identifiers, product,
 * currency and value, each with a freshly built device parameter list. Each result is only logged,
 * never retried.
 */
package app.tracking

import Oi.F_2
import app.logging.DebugLogger
import unnamed.PreferenceKey

internal class SendEventsCoroutine(
    private val sender: CapiEventSender,
    private val value: Float,
    private val productId: String,
    private val currency: String,
    private val contentName: String,
) : suspend (F_2) -> Unit {
    override suspend fun invoke(scope: F_2) {
        // The stored CAPI_FBCLID string is held in fbp and passed as fbclid. The stored CAPI_FBP
        // string goes through kotlinConstructor to the fbp argument.
        val fbp = sender.keyValueStorage.getString(PreferenceKey.CAPI_FBCLID).takeIf { it.isNotEmpty() } ?: return
        val lastAppId = sender.keyValueStorage.getString(PreferenceKey.CAPI_EXTERNAL_ID).takeIf { it.isNotEmpty() } ?: return
        val kotlinConstructor = sender.keyValueStorage.getString(PreferenceKey.CAPI_FBP).takeIf { it.isNotEmpty() } ?: return
        val incorrectIndexes = sender.client.sendCustomEvent(
            eventName = "Subscribe",
            fbclid = fbp,
            externalId = lastAppId,
            fbp = kotlinConstructor,
            deviceParams = sender.buildDeviceParams(),
            productId = productId,
            currency = currency,
            value = value.toString(),
            contentName = contentName,
        )
        if (incorrectIndexes.isSuccess) DebugLogger.tools.debug() else DebugLogger.tools.error()
        // A value of 0f sends only Subscribe. A value of 4.99f sends both events, each with value
        // "4.99".
        if (value > 0) {
            val values = sender.client.sendCustomEvent(
                eventName = "Purchase",
                fbclid = fbp,
                externalId = lastAppId,
                fbp = kotlinConstructor,
                deviceParams = sender.buildDeviceParams(),
                productId = productId,
                currency = currency,
                value = value.toString(),
                contentName = contentName,
            )
            if (values.isSuccess) DebugLogger.tools.debug() else DebugLogger.tools.error()
        }
    }
}
