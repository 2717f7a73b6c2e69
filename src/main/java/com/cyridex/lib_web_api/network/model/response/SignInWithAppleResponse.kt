/*
 * Carries one non-null access token string; @Keep keeps code shrinking from removing or renaming
 * it.
 */
package com.cyridex.lib_web_api.network.model.response

import androidx.annotation.Keep

@Keep
data class SignInWithAppleResponse(
    val accessToken: String,
)
