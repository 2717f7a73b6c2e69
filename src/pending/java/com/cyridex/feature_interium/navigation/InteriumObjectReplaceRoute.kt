/*
 * Serializable navigation destination that takes no arguments.
 */
package com.cyridex.feature_interium.navigation

import kotlinx.serialization.Serializable
import unnamed.AppRoute

/**
 * As a data object it has a single instance and a readable toString.
 */
@Serializable
data object InteriumObjectReplaceRoute : AppRoute
