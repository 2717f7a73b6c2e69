/*
 * A serializable Navigation 3 key that opens a preset, with an optional image URI that defaults to
 * null.
 */
package com.cyridex.feature_creative_lab.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class CreativeLabPresetRoute(val preset: String, val imageUri: String? = null) : NavKey {
   companion object
}
