package io.meltavan.sdk.models

import json.JsonKey

/**
 * Dimensions are whole numbers; the unit is not fixed here.
 */
data class AdDimensions(
    @JsonKey("width")
    val width: Int,
    @JsonKey("height")
    val height: Int
)
