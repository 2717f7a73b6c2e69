/*
 * Retrofit service for subscription checks: both suspend calls POST their request object as the
 * body to a path relative to the configured base URL. Each returns the response model wrapped in
 * Kotlin Result.
 */
package subscription

import com.cyridex.lib_billing_backend_api.network.model.request.CheckSubscriptionsRequest
import com.cyridex.lib_billing_backend_api.network.model.request.VerifyGoogleSubscriptionRequest
import com.cyridex.lib_billing_backend_api.network.model.response.CheckSubscriptionsResponse
import com.cyridex.lib_billing_backend_api.network.model.response.VerifyGoogleSubscriptionResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit creates the implementation, and both calls must be made from a coroutine.
 */
interface RemoteService {

    /**
     * Validates a Google Play subscription.
     */
    @POST("v1/subscriptions/google")
    suspend fun verifyGoogleSubscription(
        @Body body: VerifyGoogleSubscriptionRequest,
    ): Result<VerifyGoogleSubscriptionResponse>

    /**
     * Check user subscriptions.
     */
    @POST("v1/subscriptions/search")
    suspend fun checkSubscriptions(
        @Body body: CheckSubscriptionsRequest,
    ): Result<CheckSubscriptionsResponse>
}
