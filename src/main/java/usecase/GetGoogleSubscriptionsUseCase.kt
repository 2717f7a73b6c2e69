package usecase

import com.cyridex.lib_billing.SubscriptionsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reads the store's subscriptions and whether this user owns one.
 */
interface GetGoogleSubscriptionsUseCase {
    suspend operator fun invoke(): SubscriptionsResult
}

/** Whether the store reports an owned subscription, read at each collection; a failed read counts as none. */
val GetGoogleSubscriptionsUseCase.hasActiveSubscriptionStream: Flow<Boolean>
    get() = flow { emit((invoke() as? SubscriptionsResult.Success)?.isSubscribed() == true) }
