/*
 * Wraps a single non-null access token string; @Keep keeps the class and field names through
 * shrinking.
 */
package com.cyridex.lib_web_api.network.model.response

import androidx.annotation.Keep

@Keep
data class RefreshTokenResponse(
    val accessToken: String,
)
