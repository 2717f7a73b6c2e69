/*
 * Quota for one limit type, with used, limit and available counts and a reset time.
 */
package com.cyridex.lib_api_web.network.model.response

data class GenerationLimitsResponse(
    val type: String,
    val used: Int,
    val limit: Int,
    val available: Int,
    val resetsAt: Long,
)
