/*
 * OkHttp interceptor that picks a billing host from an environment kept in key-value storage. When
 * nothing is stored, the URL stays as it is for production. A stored index selects a
 * BillingEnvironment entry, and DEV or STAGING rewrites only the host before the request goes on
 * down the chain.
 */
package app.interceptors

import app.retry.KeyValueStorageHolder
import billingenv.BillingEnvironment
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import unnamed.PreferenceKey

class BillingApiEnvInterceptor(
    private val billingApiEnvProvider: KeyValueStorageHolder,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if the chain is not OkHttp's RealInterceptorChain.
        val realChain: RealInterceptorChain = chain as RealInterceptorChain
        var newRequest: Request = realChain.request()
        var newUrl = newRequest.url

        // A stored environment overrides production; an unknown stored value means staging
        val billingApiEnv =
            if (billingApiEnvProvider.keyValueStorage.contains(PreferenceKey.BILLING_API_ENV)) {
                // The stored int is used as an index into BillingEnvironment.entries, so an
                // out-of-range value such as -1, or one past the last entry, yields null and falls
                // to STAGING.
                BillingEnvironment.entries.getOrNull(
                    billingApiEnvProvider.keyValueStorage.getInt(PreferenceKey.BILLING_API_ENV),
                ) ?: BillingEnvironment.STAGING
            } else {
                BillingEnvironment.PROD
            }

        // Only the host changes, keeping scheme, port, path and query. Any other environment, PROD
        // included, passes the URL through.
        newUrl =
            when (billingApiEnv) {
                BillingEnvironment.DEV -> newUrl.newBuilder().apply { host("dev-billing.service.example") }.build()
                BillingEnvironment.STAGING -> newUrl.newBuilder().apply { host("stage-billing.service.example") }.build()
                else -> newUrl
            }

        newRequest =
            newRequest.newBuilder().apply { url(newUrl) }.build()

        val response: Response = realChain.proceed(newRequest)
        return response
    }
}
