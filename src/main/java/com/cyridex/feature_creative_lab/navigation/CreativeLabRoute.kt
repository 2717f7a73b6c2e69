/*
 * A serializable Navigation 3 key for the creative lab. Because every field has a default,
 * CreativeLabRoute() needs no arguments.
 */
package com.cyridex.feature_creative_lab.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data class CreativeLabRoute(
    val source: String = "main",
    val prompt: String = "",
    val attachedImageUris: List<String> = emptyList(),
) : NavKey {
    companion object
}
