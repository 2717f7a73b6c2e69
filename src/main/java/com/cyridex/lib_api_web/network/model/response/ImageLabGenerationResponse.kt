/*
 * Models one image-generation record from a network response. Metadata and reportId are nullable
 * but have no default, so every constructor call must pass them explicitly.
 */
package com.cyridex.lib_api_web.network.model.response

data class ImageLabGenerationResponse(
    val id: String,
    val type: String,
    val status: String,
    val params: ImageLabGenerationParams? = null,
    val metadata: ImageLabGenerationMetadata?,
    val outputs: List<ImageLabGenerationOutput>? = null,
    val inputs: List<ImageLabGenerationInput>? = null,
    val origin: String? = null,
    val reportId: String?,
    val createdAt: Long,
    val updatedAt: Long,
)
