package com.cyridex.lib_cms.data.network.model

import unnamed.ocg

/**
 * content is nullable, so a missing list differs from an empty one.
 */
internal data class CmsSectionsResponse(
    @ocg("content") val content: List<CmsSectionResponse>?,
)
