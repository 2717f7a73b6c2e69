package unnamed

import subscription.CheckHasSubscriptionUseCase

/** Premium features open with a subscription only. */
class FeatureAccessChecker(private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase) {
    suspend fun hasAccess(feature: PremiumFeature): Boolean = checkHasSubscriptionUseCase()
}
