package subscription

/**
 * True while the user holds a paid subscription; the premium jobs open only then.
 */
interface CheckHasSubscriptionUseCase {
    suspend operator fun invoke(): Boolean
}
