package io.meltavan.sdk

import android.content.Context
import io.meltavan.sdk.listeners.MeltaVanInitListener
import io.meltavan.sdk.models.MeltaVanInitRequest
import unnamed.MeltaVanSdkImpl

/**
 * Public facade for the MeltaVan SDK.
 *
 * This object is the entry point used to initialize the SDK and configure
 * global behavior such as consent, privacy, and user identity.
 *
 * ## Integration
 * ```kotlin
 * // 1. Initialize the SDK
 * MeltaVan.initSDK(
 *     context = application,
 *     initRequest = initRequest,
 *     listener = listener
 * )
 *
 * // 2. Configure user preferences
 * MeltaVan.setConsent(true)              // user accepted tracking consent
 * MeltaVan.setDoNotSell(false)           // user has NOT opted out of data sale
 * MeltaVan.setUserId("user-12345")       // publisher-assigned identifier
 * ```
 *
 * @see MeltaVanSdk
 * @see MeltaVanInitListener
 */
object MeltaVan : MeltaVanSdk {

    /**
     * All calls forward to the MeltaVanSdkImpl singleton; isInitialized also locks on this same
     * instance, so both share one monitor.
     */
    private val delegate: MeltaVanSdkImpl = MeltaVanSdkImpl

    /** The version of the SDK encoded as a string. */
    override val sdkVersion: String
        get() = SdkVersion.VERSION

    /**
     * Initializes the SDK.
     *
     * @param context Application context.
     * @param initRequest The initialization request.
     * @param listener Called on init success or failure.
     */
    override fun initSDK(
        context: Context,
        initRequest: MeltaVanInitRequest,
        listener: MeltaVanInitListener
    ) {
        // Forwarded unchanged; whether the listener fires, and on which thread, is decided inside
        // MeltaVanSdkImpl.
        delegate.initSDK(context, initRequest, listener)
    }

    /** Returns true if the SDK has been successfully initialized. */
    override fun isInitialized(): Boolean =
        synchronized(delegate) { delegate.initStatus == MeltaVanSdkImpl.InitStatus.INITIALIZED }

    /**
     * Sets the user's consent status for personalized ads.
     *
     * @param consent true if the user has consented to personalized ads.
     */
    override fun setConsent(consent: Boolean) {
        // Only stored through the delegate; it may be called before or after initSDK, since this
        // facade adds no ordering check.
        delegate.setConsent(consent)
    }

    /**
     * Sets the CCPA Do Not Sell flag.
     *
     * @param doNotSell true if the user has opted out of the sale of personal information.
     */
    override fun setDoNotSell(doNotSell: Boolean) {
        // Like setConsent, this is passed straight through with no validation or ordering rule
        // added here.
        delegate.setDoNotSell(doNotSell)
    }

    /**
     * Sets the publisher-assigned user identifier.
     *
     * @param userId An identifier for the user within your app.
     */
    override fun setUserId(userId: String?) {
        // A null userId is passed on as null, not replaced by an empty string.
        delegate.setUserId(userId)
    }

}
