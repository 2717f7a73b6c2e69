package io.meltavan.sdk

import android.content.Context
import io.meltavan.sdk.listeners.MeltaVanInitListener
import io.meltavan.sdk.models.MeltaVanInitRequest

/**
 * Public contract for the Velocity Ads SDK facade.
 */
public interface MeltaVanSdk {

    /**
     * The version of the SDK encoded as a string.
     */
    public val sdkVersion: String

    /**
     * Initializes the Velocity Ads SDK.
     *
     * @param context The application context.
     * @param initRequest The initialization request.
     * @param listener Callback for initialization success or failure.
     */
    public fun initSDK(
        context: Context,
        initRequest: MeltaVanInitRequest,
        listener: MeltaVanInitListener
    )

    /**
     * Returns true if the SDK has been initialized.
     */
    public fun isInitialized(): Boolean

    /**
     * Sets the user consent flag.
     * @param consent true if the user has given consent for personalized ads.
     */
    public fun setConsent(consent: Boolean)

    /**
     * Sets the CCPA doNotSell signal.
     * @param doNotSell true if the user has opted out of the sale of data.
     */
    public fun setDoNotSell(doNotSell: Boolean)

    /**
     * Sets the arbitrary user ID provided by the publisher.
     * @param userId The identifier for the user.
     */
    public fun setUserId(userId: String?)
}
