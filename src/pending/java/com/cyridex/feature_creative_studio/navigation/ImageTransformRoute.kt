/*
 * Serializable navigation route that carries, as a string, the URI of the image to transform.
 */
package com.cyridex.feature_creative_studio.navigation

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class ImageTransformRoute(val imageUri: String) : NavRoute
