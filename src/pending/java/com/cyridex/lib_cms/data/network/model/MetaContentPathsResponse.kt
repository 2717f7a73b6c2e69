package com.cyridex.lib_cms.data.network.model

import unnamed.ocg

/**
 * Each property holds one path string keyed by its content type. Any path may be null when its key
 * is absent.
 */
internal data class MetaContentPathsResponse(
    @ocg("promocards") val promocards: String?,
    @ocg("collections") val collections: String?,
    @ocg("collectionsMeta") val collectionsMeta: String?,
    @ocg("categoryPreview") val categoryPreview: String?,
    @ocg("categoryRelation") val categoryRelation: String?,
    @ocg("sectionPreview") val sectionPreview: String?,
    @ocg("appContent") val appContent: String?,
    @ocg("localizations") val localizations: String?,
)
