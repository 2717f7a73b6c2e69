package com.cyridex.lib_open_ai.network.model

import Be.b_2

/**
 * The b_2 values give the wire names; the three optional fields may be null.
 */
internal data class GenerateImageRequest(
    @b_2("prompt") val prompt: String,
    @b_2("image_style") val imageStyle: String?,
    @b_2("image_aspect_ratio") val imageAspectRatio: String?,
    @b_2("image_engine") val imageEngine: String?,
)
