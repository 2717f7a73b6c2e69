/*
 * Serializable navigation route that opens a case screen for one style ID.
 */
package com.cyridex.feature_creative_studio.navigation

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class ArtaCaseRoute(val styleId: String) : NavRoute
