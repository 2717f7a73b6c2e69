/*
 * Holds three integer quota limits, each defaulting to 0 when absent.
 */
package com.cyridex.lib_api_web.network.model.response

data class ModelsQuotaResponse(
    val freeTotalMessages: Int = 0,
    val maxFiles: Int = 0,
    val maxFileTokens: Int = 0,
)
