/*
 * Reports adapter initialization outcome; failures carry only a text message.
 */
package io.meltavan.sdk.mediation

interface AdapterInitCallback {
    fun onSuccess()
    fun onFailure(error: String)
}
