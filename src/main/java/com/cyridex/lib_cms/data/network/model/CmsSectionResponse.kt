/*
 * Gson model for one CMS section: its name, key and preview, each possibly null.
 */
package com.cyridex.lib_cms.data.network.model

import com.google.gson.annotations.SerializedName

internal data class CmsSectionResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("preview") val preview: String?,
)
