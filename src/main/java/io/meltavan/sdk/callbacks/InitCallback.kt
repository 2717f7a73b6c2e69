package io.meltavan.sdk.callbacks

/**
 * Callback interface for initialization completion
 */
interface InitCallback {
    /**
     * Exactly one of these two is expected per initialization attempt.
     */
    fun onInitSuccess(sessionId: String, mediationEnabled: Boolean)
    fun onInitFailure(error: String)
}
