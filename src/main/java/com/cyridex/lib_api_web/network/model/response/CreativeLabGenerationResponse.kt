/*
 * Response model of one generation record: its parameters, metadata, input and output lists, and
 * timestamps.
 */
package com.cyridex.lib_api_web.network.model.response

/**
 * id, type, status, createdAt and updatedAt are declared non-null; params, outputs, inputs and
 * origin default to null.
 */
data class CreativeLabGenerationResponse(
    val id: String,
    val type: String,
    val status: String,
    val params: CreativeLabGenerationParams? = null,
    val metadata: CreativeLabGenerationMetadata?,
    val outputs: List<CreativeLabGenerationOutput>? = null,
    val inputs: List<CreativeLabGenerationInput>? = null,
    val origin: String? = null,
    val reportId: String?,
    val createdAt: Long,
    val updatedAt: Long,
)
