/*
 * Buys a credits package. The user id is derived by extractUserId from the stored web API JWT, and
 * the store purchase is launched with it. purchaseCreditsPackage hands a successful purchase token
 * to verifyPackagePurchase. That method records the package with the repository, runs the billing
 * task on the token and then fetches the videoGeneration balance. Failures come back as
 * PurchaseResult.Error, with a flag that marks technical ones.
 */
package unnamed

import android.app.Activity
import com.cyridex.lib_api_billing.error.BillingApiError

class CreditsPackageBuyer(
    private val api: BillingManager,
    private val billingRepository: CreditsRepository,
    private val sessionStore: SessionStore,
) : CreditsBuyer {
    override suspend fun purchaseCreditsPackage(activity: Activity, productId: String): PurchaseResult {
        // Without a user id no purchase is launched, and the result is a no_user_id error that is
        // not marked technical.
        val userId = extractUserId(
            ((sessionStore as SessionStoreImpl).storage as PreferencesStorage)
                .getString(PreferenceKey.WEB_API_JWT_TOKEN)
        ) ?: return PurchaseResult.Error("no_user_id", false)

        return when (val purchaseBalance = api.launchProductPurchase(activity, productId, userId)) {
            is ProductPurchaseBalance.Success -> {
                verifyPackagePurchase(
                    userId = userId,
                    purchaseToken = purchaseBalance.purchaseToken,
                )
            }

            // A pending store purchase is reported as canceled, not as an error.
            ProductPurchaseBalance.Pending -> PurchaseResult.Canceled

            ProductPurchaseBalance.Error -> {
                PurchaseResult.Error(null, false)
            }
        }
    }

    suspend fun verifyPackagePurchase(
        userId: String,
        purchaseToken: String,
    ): PurchaseResult {
        val purchasePackageSuccess = billingRepository.purchasePackage(userId, purchaseToken)

        val purchasePackage = purchasePackageSuccess.getOrElse { error ->
            val packageError = error as? BillingApiError.PackageError
            // On a package error, HTTP 500, a pending provider purchase or invalid credentials
            // count as technical; any other error is technical only if it is a connection error.
            val isTechnicalError = packageError?.let {
                it.httpCode == 500 ||
                    it.code == "provider_purchase_pending" ||
                    it.code == "auth_invalid_credentials"
            } ?: (error is BillingApiError.InternetConnectionError)

            // Reports the package error code when there is one, otherwise the throwable's message.
            return PurchaseResult.Error(
                packageError?.code ?: error.message,
                isTechnicalError,
            )
        }

        // Reached only after the backend accepted the package, since getOrElse returns early on
        // failure.
        api.runBillingTask(purchaseToken)

        // A failed balance fetch does not fail the purchase; the result then carries a null
        // available balance.
        val creditBalance = billingRepository.fetchBalance(userId, "videoGeneration").getOrNull()
        return PurchaseResult.Success(purchasePackage.credits, creditBalance?.available)
    }

    companion object {
        const val unsetValue = 0
    }
}
