/*
 * Holds an email and a lang string, both required and non-null.
 */
package com.cyridex.lib_api_web.network.model.request

data class SignUpRequest(
    val email: String,
    val lang: String,
)
