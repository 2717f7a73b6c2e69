package usecase

import com.cyridex.lib_billing.SubscriptionsResult

/**
 * Reads the store's subscriptions and whether this user owns one.
 */
interface GetGoogleSubscriptionsUseCase {
    suspend operator fun invoke(): SubscriptionsResult
}
