/*
 * Data class pairing an ID token with a name string, the same shape as the Apple request; @Keep
 * preserves it through shrinking.
 */
package com.cyridex.lib_web_api.network.model.request

import androidx.annotation.Keep

@Keep
data class SignInWithGoogleRequest(
    val idToken: String,
    val name: String,
)
