package subscription

/**
 * True while the store reports an owned subscription for this user.
 */
interface CheckHasGoogleSubscriptionUseCase {
    suspend operator fun invoke(): Boolean
}
