/*
 * Gson wrapper for the content array of CmsSectionResponse items; the list may be null.
 */
package com.cyridex.lib_cms.data.network.model

import com.google.gson.annotations.SerializedName

internal data class CmsSectionsResponse(
    @SerializedName("content") val content: List<CmsSectionResponse>?,
)
