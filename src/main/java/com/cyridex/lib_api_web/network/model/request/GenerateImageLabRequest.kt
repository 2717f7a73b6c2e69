/*
 * Carries a prompt, aspect ratio and optional image URL, which Gson maps to the snake_case keys
 * named below.
 */
package com.cyridex.lib_api_web.network.model.request

import com.google.gson.annotations.SerializedName

internal data class GenerateImageLabRequest(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("aspect_ratio") val aspectRatio: String,
    @SerializedName("attached_image_url") val attachedImageUrl: String? = null,
)
