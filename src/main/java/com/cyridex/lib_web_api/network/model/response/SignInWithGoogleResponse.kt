/*
 * Carries one non-null access token string, the same shape as the Apple response; @Keep preserves
 * it.
 */
package com.cyridex.lib_web_api.network.model.response

import androidx.annotation.Keep

@Keep
data class SignInWithGoogleResponse(
    val accessToken: String,
)
