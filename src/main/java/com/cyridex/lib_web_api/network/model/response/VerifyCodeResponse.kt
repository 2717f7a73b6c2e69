/*
 * Wraps one non-null access token string; as a data class it compares by value.
 */
package com.cyridex.lib_web_api.network.model.response

import androidx.annotation.Keep

@Keep
data class VerifyCodeResponse(
    val accessToken: String,
)
