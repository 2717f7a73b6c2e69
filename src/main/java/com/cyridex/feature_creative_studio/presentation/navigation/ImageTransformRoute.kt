/*
 * Serializable navigation key carrying an image URI and an entry id that defaults to empty.
 */
package com.cyridex.feature_creative_studio.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class ImageTransformRoute(
    val imageUri: String,
    val entryId: String = "",
) : NavKey
