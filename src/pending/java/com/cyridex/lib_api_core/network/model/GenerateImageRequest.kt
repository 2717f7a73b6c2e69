package com.cyridex.lib_api_core.network.model

import unnamed.JsonName

/**
 * Null style, aspect ratio or engine are sent as absent or null, per the JSON library's settings.
 */
data class GenerateImageRequest(
    @field:JsonName("prompt") val prompt: String,
    @field:JsonName("image_style") val imageStyle: String?,
    @field:JsonName("image_aspect_ratio") val imageAspectRatio: String?,
    @field:JsonName("image_engine") val imageEngine: String?,
)
