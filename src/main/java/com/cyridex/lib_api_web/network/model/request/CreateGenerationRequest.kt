/*
 * Bundles a type and params; inputs and origin default to null.
 */
package com.cyridex.lib_api_web.network.model.request

data class CreateGenerationRequest(
    val type: String,
    val params: GenerationParams,
    val inputs: List<GenerationInput>? = null,
    val origin: String? = null,
)
