/*
 * Serializable route into the image lab, with an optional prompt and an optional attached image
 * URI.
 */
package com.cyridex.feature_creative_studio.navigation

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class ImageLabRoute(
    val source: String = "main",
    val prompt: String = "",
    val attachedImageUri: String? = null,
) : NavRoute
