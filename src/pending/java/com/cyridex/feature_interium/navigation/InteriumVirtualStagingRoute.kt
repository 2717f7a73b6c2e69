/*
 * Argument-free serializable route; as a data object it has a single instance.
 */
package com.cyridex.feature_interium.navigation

import kotlinx.serialization.Serializable
import unnamed.NavigationRoute

@Serializable
public data object InteriumVirtualStagingRoute : NavigationRoute
