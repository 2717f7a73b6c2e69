/*
 * Image request body; SerializedName makes Gson use snake_case keys such as image_aspect_ratio,
 * and only the prompt is required.
 */
package com.cyridex.lib_api_core.network.model

import com.google.gson.annotations.SerializedName

data class GenerateImageRequest(
    @field:SerializedName("prompt") val prompt: String,
    @field:SerializedName("image_style") val imageStyle: String?,
    @field:SerializedName("image_aspect_ratio") val imageAspectRatio: String?,
    @field:SerializedName("image_engine") val imageEngine: String?,
)
