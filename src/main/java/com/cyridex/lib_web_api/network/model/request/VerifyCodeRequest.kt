/*
 * Immutable pair of an email and a code string; as a data class it compares by value and supports
 * copy.
 */
package com.cyridex.lib_web_api.network.model.request

import androidx.annotation.Keep

@Keep
data class VerifyCodeRequest(
    val email: String,
    val code: String,
)
