/*
 * Gson model for CMS meta content: URLs, a structure path, a country code and a nested
 * contentPaths object.
 */
package com.cyridex.lib_cms.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * contentPaths is parsed as a MetaContentPathsResponse and, like every field here, may be null.
 */
internal data class MetaContentResponse(
    @SerializedName("url") val url: String?,
    @SerializedName("streamingUrl") val streamingUrl: String?,
    @SerializedName("structurePath") val structurePath: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("contentPaths") val contentPaths: MetaContentPathsResponse?,
)
