package analytics

/**
 * Analytics of the app's own backends: failed calls are reported with their endpoint.
 */
interface Analytics {
    fun trackBillingApiError(endpoint: String, code: Int?, message: String)

    fun trackError(endpoint: String, code: Int?, message: String)
}
