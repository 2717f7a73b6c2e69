package com.cyridex.lib_api_web.network.model.response

import unnamed.ocg

/**
 * Only the status field is required; imageUrl and error default to null when the response omits
 * them.
 */
data class GenerateCreativeLabResult(
    @ocg("status") val status: String,
    @ocg("image_url") val imageUrl: String? = null,
    @ocg("error") val error: String? = null,
)
