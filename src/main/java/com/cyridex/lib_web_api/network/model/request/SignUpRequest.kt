/*
 * Immutable pair of an email and a language string; @Keep keeps shrinking from renaming either
 * field.
 */
package com.cyridex.lib_web_api.network.model.request

import androidx.annotation.Keep

@Keep
data class SignUpRequest(
    val email: String,
    val lang: String,
)
