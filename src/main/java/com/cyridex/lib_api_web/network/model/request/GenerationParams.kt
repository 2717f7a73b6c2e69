/*
 * Bundles optional generation settings, each defaulting to null, including nested preset
 * parameters.
 */
package com.cyridex.lib_api_web.network.model.request

data class GenerationParams(
    val prompt: String? = null,
    val model: String? = null,
    val aspectRatio: String? = null,
    val preset: String? = null,
    val presetParams: PresetParamsDto? = null,
)
