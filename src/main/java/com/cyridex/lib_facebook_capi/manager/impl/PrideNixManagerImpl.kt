/*
 * Reports app-install, subscription and purchase events to a Facebook Conversions API client,
 * using three attribution values (fbclid, external_id, fbp) taken from deep-link JSON.
 * onDeepLinkData parses and saves those values, then tries the install event. onTrackerInitialized
 * retries the install event from the saved values, so the two callbacks may arrive in either
 * order. The CAPI_LAUNCH_SENT flag is set only after a successful install call, and it stops both
 * install paths from then on. Purchase reporting reads the same saved values and does nothing
 * until a deep link has stored them, and all network work runs in coroutines on appScope.
 */
package com.cyridex.lib_facebook_capi.manager.impl

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import api.FacebookCapiClient
import app.system.AppVersionProvider
import app.system.ContextProvider
import unnamed.PreferenceKey
import device.MemoryInfo
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import manager.FacebookCapiManager
import org.json.JSONObject
import storage.KeyValueStorage
import timber.log.Timber

internal class PrideNixManagerImpl(
    private val appScope: CoroutineScope,
    private val client: FacebookCapiClient,
    private val keyValueStorage: KeyValueStorage,
    private val versionProvider: AppVersionProvider,
    private val contextProvider: ContextProvider,
) : FacebookCapiManager {

    override fun onDeepLinkData(json: String) {
        // The flag is checked before launching, so once an install has been reported, later deep
        // links are ignored without being parsed or stored.
        if (keyValueStorage.getBoolean(PreferenceKey.CAPI_LAUNCH_SENT)) return

        appScope.launch {
            // Malformed JSON gives null and ends the coroutine quietly, with nothing stored.
            val jsonObject = try {
                JSONObject(json)
            } catch (e: Throwable) {
                null
            } ?: return@launch

            // Each key must hold a non-empty string. A missing key, a numeric value or "" ends the
            // coroutine before any write, so incomplete data never replaces values saved earlier.
            val fbClickId = (jsonObject.opt("fbclid") as? String)?.takeIf(String::isNotEmpty) ?: return@launch
            val externalId = (jsonObject.opt("external_id") as? String)?.takeIf(String::isNotEmpty) ?: return@launch
            val fbp = (jsonObject.opt("fbp") as? String)?.takeIf(String::isNotEmpty) ?: return@launch

            // Values are saved before sending, so onTrackerInitialized and onSubscriptionPurchased
            // can reuse them even if this install call fails.
            keyValueStorage.putString(PreferenceKey.CAPI_FBCLID, fbClickId)
            keyValueStorage.putString(PreferenceKey.CAPI_EXTERNAL_ID, externalId)
            keyValueStorage.putString(PreferenceKey.CAPI_FBP, fbp)

            submitAppInstallEvent(fbClickId, externalId, fbp)
        }
    }

    override fun onTrackerInitialized() {
        if (keyValueStorage.getBoolean(PreferenceKey.CAPI_LAUNCH_SENT)) return

        appScope.launch {
            // An empty stored string counts as absent, so nothing is sent before a valid deep link
            // has been saved.
            val fbClickId = keyValueStorage.getString(PreferenceKey.CAPI_FBCLID).takeIf(String::isNotEmpty) ?: return@launch
            val externalId = keyValueStorage.getString(PreferenceKey.CAPI_EXTERNAL_ID).takeIf(String::isNotEmpty) ?: return@launch
            val fbp = keyValueStorage.getString(PreferenceKey.CAPI_FBP).takeIf(String::isNotEmpty) ?: return@launch

            submitAppInstallEvent(fbClickId, externalId, fbp)
        }
    }

    override fun onSubscriptionPurchased(
        productId: String,
        transactionId: String?,
        price: Float,
        currency: String,
    ) {
        // There is no sent-flag check here, so every call reports its purchase.
        appScope.launch {
            val fbClickId = keyValueStorage.getString(PreferenceKey.CAPI_FBCLID)
                .takeIf(String::isNotEmpty) ?: return@launch
            val externalId = keyValueStorage.getString(PreferenceKey.CAPI_EXTERNAL_ID)
                .takeIf(String::isNotEmpty) ?: return@launch
            val fbp = keyValueStorage.getString(PreferenceKey.CAPI_FBP)
                .takeIf(String::isNotEmpty) ?: return@launch

            val subscribeResult = client.sendEvent(
                eventName = "Subscribe",
                fbClickId = fbClickId,
                externalId = externalId,
                fbp = fbp,
                userData = buildUserData(),
                productId = productId,
                transactionId = transactionId,
                amount = price.toString(),
                currency = currency,
            )
            subscribeResult
                .onSuccess {
                    Timber.d("CAPI Subscribe event sent")
                }
                .onFailure(Timber::e)

            // Purchase is sent only for a positive price. For example, 0f sends only Subscribe,
            // while 4.99f sends both events with amount "4.99". Purchase runs after Subscribe
            // returns, whatever Subscribe's outcome.
            if (price > 0) {
                val purchaseResult = client.sendEvent(
                    eventName = "Purchase",
                    fbClickId = fbClickId,
                    externalId = externalId,
                    fbp = fbp,
                    userData = buildUserData(),
                    productId = productId,
                    transactionId = transactionId,
                    amount = price.toString(),
                    currency = currency,
                )
                purchaseResult
                    .onSuccess {
                        Timber.d("CAPI Purchase event sent")
                    }
                    .onFailure(Timber::e)
            }
        }
    }

    private suspend fun submitAppInstallEvent(
        fbClickId: String,
        externalId: String,
        fbp: String,
    ) {
        // A failure is only logged and the flag stays unset, so a later deep link or
        // onTrackerInitialized call tries again.
        client.sendAppInstallEvent(
            fbClickId = fbClickId,
            externalId = externalId,
            fbp = fbp,
            userData = buildUserData(),
        )
            .onSuccess {
                keyValueStorage.putBoolean(PreferenceKey.CAPI_LAUNCH_SENT, true)
            }
            .onFailure(Timber::e)
    }

    // Device and app details sent with every event; empty values are sent as a single space.
    private fun buildUserData(): List<String> {
        val packageName = contextProvider.context.packageName
        // "2.5.1" gives "2". A version name with no dot is returned whole.
        val majorVersion = versionProvider.getVersionName().substringBefore(".")
        val fullVersion = versionProvider.getVersionName()
        val osVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val locale = contextProvider.context.resources.configuration.locales.get(0).toString()
        // Passing true asks for the daylight-time short name, even when daylight time is not in
        // effect.
        val timezone = Calendar.getInstance().timeZone.getDisplayName(
            true,
            TimeZone.SHORT,
            Locale.US,
        )
        // If the TelephonyManager is missing or reading the operator name throws, the result is an
        // empty string.
        val carrier = try {
            (contextProvider.context.getSystemService(
                Context.TELEPHONY_SERVICE,
            ) as? TelephonyManager)?.networkOperatorName
        } catch (e: Throwable) {
            null
        }.orEmpty()
        val screenWidth = contextProvider.context.resources.displayMetrics.widthPixels.toString()
        val screenHeight = contextProvider.context.resources.displayMetrics.heightPixels.toString()
        val screenDensity = contextProvider.context.resources.displayMetrics.density.toString()
        val cpuCount = try {
            Runtime.getRuntime().availableProcessors().toString()
        } catch (e: Throwable) {
            null
        }.orEmpty()
        // Bytes are divided by 1024*1024*1024 to get gibibytes. A result that is not above zero is
        // dropped, so the entry ends up empty.
        val storageSize = try {
            (MemoryInfo.totalStorageBytes() / (1024 * 1024 * 1024)).takeIf { it > 0 }?.toString()
        } catch (e: Throwable) {
            null
        }.orEmpty()
        val freeDiskSize = try {
            (MemoryInfo.freeStorageBytes() / (1024 * 1024 * 1024)).takeIf { it > 0 }?.toString()
        } catch (e: Throwable) {
            null
        }.orEmpty()
        // Region-based zone id, sent alongside the short display name above.
        val timeZoneId = Calendar.getInstance().timeZone.toZoneId().id

        // The list is positional, so the order here sets which value the client receives in each
        // slot. "a2" is a fixed first entry.
        return listOf(
            "a2",
            packageName,
            majorVersion,
            fullVersion,
            osVersion,
            deviceModel,
            locale,
            timezone,
            carrier,
            screenWidth,
            screenHeight,
            screenDensity,
            cpuCount,
            storageSize,
            freeDiskSize,
            timeZoneId,
        ).map { it.ifEmpty { " " } }
    }
}
