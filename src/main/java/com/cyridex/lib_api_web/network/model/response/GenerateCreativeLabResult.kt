/*
 * Generation reply read by Gson; the JSON key image_url fills imageUrl, while imageUrl and error
 * may be null.
 */
package com.cyridex.lib_api_web.network.model.response

import com.google.gson.annotations.SerializedName

data class GenerateCreativeLabResult(
    @SerializedName("status") val status: String,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("error") val error: String? = null,
)
