package subscription

/**
 * True while the billing backend holds an actual subscription for the signed-in user.
 */
interface CheckHasBackendSubscriptionsUseCase {
    suspend operator fun invoke(): Boolean
}
