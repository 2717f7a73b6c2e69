/*
 * Holds a prompt, an aspect ratio and an optional attached image URL, serialized by Gson under
 * snake_case keys.
 */
package com.cyridex.lib_api_web.network.model.request

import com.google.gson.annotations.SerializedName

data class GenerateCreativeLabRequest(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("aspect_ratio") val aspectRatio: String,
    @SerializedName("attached_image_url") val attachedImageUrl: String? = null,
)
