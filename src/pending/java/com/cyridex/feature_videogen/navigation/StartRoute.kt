package com.cyridex.feature_videogen.navigation

import kotlinx.serialization.Serializable
import unnamed.NavigationRoute

@Serializable
data object StartRoute : NavigationRoute
