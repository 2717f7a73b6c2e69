/*
 * Serializable navigation key whose sole value is a style id.
 */
package com.cyridex.feature_creative_lab.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class ArtaCaseRoute(
    val styleId: String,
) : NavKey
