/*
 * Serializable navigation route that carries the ID of one image lab item.
 */
package com.cyridex.feature_creative_studio.navigation

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class ImageLabDetailRoute(val itemId: String) : NavRoute
