/*
 * Serializable navigation key with the same shape as the decor route, holding one entry ID.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class InteriumDesignRoute(
    val entryId: String = "",
) : NavKey
