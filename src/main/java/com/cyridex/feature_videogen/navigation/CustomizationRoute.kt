/*
 * Serializable navigation key carrying a style id and a photo URI, both as strings.
 */
package com.cyridex.feature_videogen.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class CustomizationRoute(val styleId: String, val photoUri: String) : NavKey
