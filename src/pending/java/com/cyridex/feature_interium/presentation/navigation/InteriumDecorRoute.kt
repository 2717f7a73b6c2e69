package com.cyridex.feature_interium.presentation.navigation

import Y3.j_2
import kotlinx.serialization.Serializable

/**
 * A missing entryId decodes to the empty default instead of failing.
 */
@Serializable
data class InteriumDecorRoute(
    val entryId: String = "",
) : j_2
