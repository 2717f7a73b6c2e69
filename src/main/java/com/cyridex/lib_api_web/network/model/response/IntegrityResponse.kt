/*
 * Integrity check outcome as a status string with an optional reason.
 */
package com.cyridex.lib_api_web.network.model.response

data class IntegrityResponse(
    val status: String,
    val reason: String? = null,
)
