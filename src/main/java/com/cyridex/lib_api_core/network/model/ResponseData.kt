/*
 * Optional metadata carried in a streamed chunk; every field is nullable, so absent values stay
 * null.
 */
package com.cyridex.lib_api_core.network.model

data class ResponseData(
    val operation: String?,
    val message: String?,
    val analytics: String?,
    val stage: String?,
    val web: WebData?,
    val stop: String?,
    val reason: String?,
    val params: Map<String, String>?,
    val limit: String?,
)
