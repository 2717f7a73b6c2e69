/*
 * Pairs an email with a code string, both required and non-null.
 */
package com.cyridex.lib_api_web.network.model.request

data class VerifyCodeRequest(
    val email: String,
    val code: String,
)
