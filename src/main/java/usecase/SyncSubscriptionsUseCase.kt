package usecase

import com.cyridex.lib_api_billing.client.WebSubscription

/**
 * Sends the store purchase to the billing backend and reads back the user's actual subscription
 * there (null when none).
 */
interface SyncSubscriptionsUseCase {
    suspend operator fun invoke(): Result<WebSubscription?>
}
