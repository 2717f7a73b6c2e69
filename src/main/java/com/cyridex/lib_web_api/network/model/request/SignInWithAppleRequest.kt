/*
 * Data class pairing an ID token with a name string; @Keep keeps its class and field names through
 * shrinking.
 */
package com.cyridex.lib_web_api.network.model.request

import androidx.annotation.Keep

@Keep
data class SignInWithAppleRequest(
    val idToken: String,
    val name: String,
)
