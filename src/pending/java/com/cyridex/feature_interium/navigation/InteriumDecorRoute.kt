/*
 * A serializable, stateless navigation key implementing NavRoute, usable as a type-safe
 * destination.
 */
package com.cyridex.feature_interium.navigation

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data object InteriumDecorRoute : NavRoute
