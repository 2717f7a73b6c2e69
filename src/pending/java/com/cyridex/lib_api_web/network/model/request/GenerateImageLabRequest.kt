package com.cyridex.lib_api_web.network.model.request

import unnamed.JsonFieldName

/**
 * Fields use the snake_case names given in the annotations; attachedImageUrl is optional.
 */
internal data class GenerateImageLabRequest(
    @JsonFieldName("prompt") val prompt: String,
    @JsonFieldName("aspect_ratio") val aspectRatio: String,
    @JsonFieldName("attached_image_url") val attachedImageUrl: String? = null,
)
