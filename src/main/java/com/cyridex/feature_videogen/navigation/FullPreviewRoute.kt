/*
 * Serializable navigation key carrying one video URL string; equal URLs give equal keys.
 */
package com.cyridex.feature_videogen.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class FullPreviewRoute(val videoUrl: String) : NavKey
