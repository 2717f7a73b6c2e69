/*
 * Gson model of the contentPaths object, mapping eight JSON keys to nullable strings of the same
 * names.
 */
package com.cyridex.lib_cms.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so a key missing from the JSON leaves that path null and callers must
 * check each one.
 */
internal data class MetaContentPathsResponse(
    @SerializedName("promocards") val promocards: String?,
    @SerializedName("collections") val collections: String?,
    @SerializedName("collectionsMeta") val collectionsMeta: String?,
    @SerializedName("categoryPreview") val categoryPreview: String?,
    @SerializedName("categoryRelation") val categoryRelation: String?,
    @SerializedName("sectionPreview") val sectionPreview: String?,
    @SerializedName("appContent") val appContent: String?,
    @SerializedName("localizations") val localizations: String?,
)
