/*
 * Holds a required status string and a reason that is null unless one is passed; @Keep preserves
 * the names.
 */
package com.cyridex.lib_web_api.network.model.response

import androidx.annotation.Keep

@Keep
data class IntegrityResponse(
    val status: String,
    val reason: String? = null,
)
