package com.cyridex.feature_interium.presentation.navigation

import Y3.j_2
import kotlinx.serialization.Serializable

/**
 * Decoding without entryId succeeds because its default makes the field optional.
 */
@Serializable
data class InteriumDesignRoute(
    val entryId: String = "",
) : j_2
