package api

/**
 * Sends one conversions event for the click ids that a deep link stored, with the device and app
 * details of [userData]; a failure comes back in the Result.
 */
interface FacebookCapiClient {
    suspend fun sendAppInstallEvent(
        fbClickId: String,
        externalId: String,
        fbp: String,
        userData: List<String>,
    ): Result<Unit>

    suspend fun sendEvent(
        eventName: String,
        fbClickId: String,
        externalId: String,
        fbp: String,
        userData: List<String>,
        productId: String,
        transactionId: String?,
        amount: String,
        currency: String,
    ): Result<Unit>
}
