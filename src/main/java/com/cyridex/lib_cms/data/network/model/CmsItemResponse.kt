/*
 * Describes one CMS item as Gson reads it from JSON: its ids, preview values, premium type and
 * author, each nullable because any key may be absent.
 */
package com.cyridex.lib_cms.data.network.model

import com.google.gson.annotations.SerializedName

data class CmsItemResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("preview") val preview: String?,
    @SerializedName("full_screen_preview") val fullScreenPreview: String? = null,
    @SerializedName("premiumType") val premiumType: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("unique_id") val uniqueId: String?
)
