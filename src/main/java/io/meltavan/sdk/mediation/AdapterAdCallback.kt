/*
 * Async ad load outcome: a payload of type T, a text error, or a click.
 */
package io.meltavan.sdk.mediation

interface AdapterAdCallback<T> {
    fun onAdLoaded(adPayload: T)
    fun onAdFailed(error: String)
    fun onAdClicked()
}
