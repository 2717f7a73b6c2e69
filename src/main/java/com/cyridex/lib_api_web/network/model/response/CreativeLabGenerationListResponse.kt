/*
 * One page of results with its limit, offset and total; omitted values default to an empty list or
 * zero.
 */
package com.cyridex.lib_api_web.network.model.response

data class CreativeLabGenerationListResponse(
    val results: List<CreativeLabGenerationResponse> = emptyList(),
    val limit: Int = 0,
    val offset: Int = 0,
    val total: Int = 0,
)
