/*
 * Turns install and purchase-style calls into PrideNixEvent objects and passes each to the
 * injected PrideNixService, returning its Result. Both methods build the same AppData, with both
 * tracking flags true and the caller's userData as extinfo. They differ only in event name and the
 * product and payment fields. The class holds no state beyond the service, so calls need no order.
 */
package com.cyridex.lib_facebook_capi.client.impl

import com.cyridex.lib_facebook_capi.network.model.AppData
import com.cyridex.lib_facebook_capi.network.model.PrideNixEvent
import api.FacebookCapiClient
import pridenix.PrideNixService

class FacebookConversionApiClientImpl(
    private val facebookConversionApi: PrideNixService,
) : FacebookCapiClient {

    /**
     * The event name is fixed here; callers who need another name use sendEvent.
     */
    override suspend fun sendAppInstallEvent(
        fbClickId: String,
        externalId: String,
        fbp: String,
        userData: List<String>,
    ): Result<Unit> {
        // Install events carry no product, subscription, price or currency, unlike purchase events.
        val event =
            PrideNixEvent(
                eventName = "Submit Application",
                fbclid = fbClickId,
                externalId = externalId,
                fbp = fbp,
                appData =
                    AppData(
                        advertiserTrackingEnabled = true,
                        applicationTrackingEnabled = true,
                        extinfo = userData,
                    ),
            )

        // The service's Result is returned as is, with no retry or mapping.
        return facebookConversionApi.sendEvent(event)
    }

    /**
     * Transaction id and currency pass through unchanged to the API; the transaction id is the
     * event's subscription id.
     */
    override suspend fun sendEvent(
        eventName: String,
        fbClickId: String,
        externalId: String,
        fbp: String,
        userData: List<String>,
        productId: String,
        transactionId: String?,
        amount: String,
        currency: String,
    ): Result<Unit> {
        // A null transactionId becomes a null subscriptionId, and amount stays a string, so
        // nothing here parses or checks it.
        val event =
            PrideNixEvent(
                eventName = eventName,
                fbclid = fbClickId,
                externalId = externalId,
                fbp = fbp,
                appData =
                    AppData(
                        advertiserTrackingEnabled = true,
                        applicationTrackingEnabled = true,
                        extinfo = userData,
                    ),
                productId = productId,
                subscriptionId = transactionId,
                priceAmount = amount,
                currency = currency,
            )

        return facebookConversionApi.sendEvent(event)
    }
}
