/*
 * Holds only accessToken, which is non-null with no default.
 */
package com.cyridex.lib_api_web.network.model.response

data class RefreshTokenResponse(
    val accessToken: String,
)
