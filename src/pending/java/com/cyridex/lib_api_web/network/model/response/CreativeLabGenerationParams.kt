package com.cyridex.lib_api_web.network.model.response

import unnamed.ocg

/**
 * Every field is nullable with a default, so a response that omits any key still builds. Both
 * camelCase and snake_case keys are accepted.
 */
data class CreativeLabGenerationParams(
    val prompt: String? = null,
    val model: String? = null,
    @ocg(value = "aspectRatio", alternate = ["aspect_ratio"])
    val aspectRatio: String? = null,
    val preset: String? = null,
    @ocg(value = "presetParams", alternate = ["preset_params"])
    val presetParams: CreativeLabGenerationPresetParams? = null,
)
