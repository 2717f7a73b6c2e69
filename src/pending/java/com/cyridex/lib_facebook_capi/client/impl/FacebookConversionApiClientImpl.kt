package com.cyridex.lib_facebook_capi.client.impl

import com.cyridex.lib_facebook_capi.network.model.AppData
import com.cyridex.lib_facebook_capi.network.model.PrideNixEvent
import client.FacebookCapiClient
import api.FacebookCapiApi

class FacebookConversionApiClientImpl(
    private val facebookConversionApi: FacebookCapiApi,
) : FacebookCapiClient {

    override suspend fun submitAppInstallEvent(
        eventTime: String,
        appVersion: String,
        appBuild: String,
        appIds: List<String>,
    ): Result<Unit> {
        // Install events carry no value, currency or contact fields, unlike purchase events.
        val event =
            PrideNixEvent(
                eventName = "Submit Application",
                eventTime = eventTime,
                version = appVersion,
                build = appBuild,
                appData =
                    AppData(
                        extInfo = true,
                        url = true,
                        appData = appIds,
                    ),
            )

        // Failures are reported in the returned Result rather than thrown by this client.
        return facebookConversionApi.sendEvent(event)
    }

    /**
     * Currency may be null while phone and email are required; all values pass through unchanged
     * to the API.
     */
    override suspend fun submitPurchaseEvent(
        eventName: String,
        eventTime: String,
        appVersion: String,
        appBuild: String,
        appIds: List<String>,
        value: String,
        currency: String?,
        phone: String,
        email: String,
    ): Result<Unit> {
        val event =
            PrideNixEvent(
                eventName = eventName,
                eventTime = eventTime,
                version = appVersion,
                build = appBuild,
                appData =
                    AppData(
                        extInfo = true,
                        url = true,
                        appData = appIds,
                    ),
                value = value,
                currency = currency,
                phone = phone,
                email = email,
            )

        return facebookConversionApi.sendEvent(event)
    }
}
