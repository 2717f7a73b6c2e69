/*
 * Wraps one page of generation records with the limit, offset and total used for paging.
 */
package com.cyridex.lib_api_web.network.model.response

import androidx.annotation.Keep

@Keep
data class ImageLabGenerationListResponse(
    val results: List<ImageLabGenerationResponse> = emptyList(),
    val limit: Int = 0,
    val offset: Int = 0,
    val total: Int = 0,
)
