/*
 * Builds conversion events from already-hashed email and phone values and a list of URLs, and
 * sends each one through PrideNixService, returning its Result unchanged. The application method
 * fixes the event name to "Submit Application", while the custom method takes any event name plus
 * four custom data strings. Neither method checks its inputs before sending.
 */
package app.facebook

import com.cyridex.lib_facebook_capi.network.model.AppData
import com.cyridex.lib_facebook_capi.network.model.PrideNixEvent
import pridenix.PrideNixService
import java.util.ArrayList

class PrideNixTracker(private val facebookConversionApi: PrideNixService) {

    suspend fun sendApplicationEvent(
        clientId: String,
        hashedEmail: String,
        hashedPhone: String,
        urls: ArrayList<String>,
    ): Result<Any?> {
        // clientId is passed as the event source URL, and in both methods AppData receives two
        // true arguments along with the given urls.
        val event = PrideNixEvent(
            eventName = "Submit Application",
            eventSourceUrl = clientId,
            hashedEmail = hashedEmail,
            hashedPhone = hashedPhone,
            appData = AppData(true, true, urls),
        )

        return facebookConversionApi.sendEvent(event)
    }

    suspend fun sendCustomEvent(
        eventName: String,
        clientId: String,
        hashedEmail: String,
        hashedPhone: String,
        urls: ArrayList<String>,
        customData1: String,
        customData2: String,
        customData3: String,
        customData4: String,
    ): Result<Any?> {

        val event = PrideNixEvent(
            eventName = eventName,
            eventSourceUrl = clientId,
            hashedEmail = hashedEmail,
            hashedPhone = hashedPhone,
            appData = AppData(true, true, urls),
            customData1 = customData1,
            customData2 = customData2,
            customData3 = customData3,
            customData4 = customData4,
        )

        return facebookConversionApi.sendEvent(event)
    }
}
