package com.cyridex.lib_cms.data.network.model

import unnamed.ocg

/**
 * Every field is nullable. contentPaths groups the per-type paths, and a null value means none
 * were sent.
 */
internal data class MetaContentResponse(
    @ocg("url") val url: String?,
    @ocg("streamingUrl") val streamingUrl: String?,
    @ocg("structurePath") val structurePath: String?,
    @ocg("countryCode") val countryCode: String?,
    @ocg("contentPaths") val contentPaths: MetaContentPathsResponse?,
)
