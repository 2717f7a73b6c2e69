package io.meltavan.sdk.mediation

/**
 * Result of a mediation adapter loading an ad from a payload.
 */
sealed class AdPayloadResult<out T> {
    data class Success<T>(val ad: T) : AdPayloadResult<T>()
    /**
     * Because of Nothing and out T, one Failure type fits every AdPayloadResult.
     */
    data class Failure(val error: String) : AdPayloadResult<Nothing>()
}
