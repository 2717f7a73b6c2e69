/*
 * Serializable navigation key whose defaults give source "main", an empty prompt and no image.
 */
package com.cyridex.feature_creative_studio.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class ImageLabRoute(
    val source: String = "main",
    val prompt: String = "",
    val attachedImageUri: String? = null,
) : NavKey
