/*
 * Carries generation metadata; the only field is the nullable thumb value.
 */
package com.cyridex.lib_api_web.network.model.response

import androidx.annotation.Keep

@Keep
data class ImageLabGenerationMetadata(
    val thumb: String?,
)
