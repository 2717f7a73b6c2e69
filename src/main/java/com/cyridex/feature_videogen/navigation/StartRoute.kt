/*
 * A data-less serializable NavKey object that can be an entry on a Navigation 3 back stack.
 */
package com.cyridex.feature_videogen.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

@Serializable
data object StartRoute : NavKey
