/*
 * Parsed generation outcome: a required status plus an optional image URL or error text.
 */
package com.cyridex.lib_api_web.network.model.response

import com.google.gson.annotations.SerializedName

data class GenerateImageLabResult(
    @SerializedName("status") val status: String,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("error") val error: String? = null
)
