/*
 * Builds the navigation host for the Interium screens by mapping each route class to a lambda that
 * turns a key of that class into an entry, passing every entry builder the same navigator, onBack
 * callback and back stack. The map is handed to NavDisplay together with the back stack, and
 * bindBackStackEffect is then attached to the same back stack and onBack. ScopedEntry gives
 * composed content a ViewModelStore taken from a caller-owned map under an entry id, and entryIdOf
 * derives that id from the route.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import Y3.NavBackStack
import androidx.navigation3.runtime.NavKey

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun InteriumNavHost(
    backStack: NavBackStack,
    navigator: InteriumNavigator,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered with no keys, so the map and the navigator, onBack and backStack its lambdas
    // capture come from the first composition and are kept across recompositions.
    val entries =
        remember {
            mapOf(
                InteriumLandingRoute::class to { key: NavKey ->
                    val route = key as InteriumLandingRoute
                    // For a landing route the id is built from source and initialTab, so source
                    // "home" with tab 2 gives "landing-home-2", and two landing routes with equal
                    // values get the same id.
                    landingNavEntry(
                        entryId = entryIdOf(route),
                        key = route,
                        navigator = navigator,
                        onBack = onBack,
                        backStack = backStack,
                    )
                },
                InteriumDesignRoute::class to { key: NavKey ->
                    val route = key as InteriumDesignRoute
                    designNavEntry(
                        entryId = entryIdOf(route),
                        key = route,
                        navigator = navigator,
                        onBack = onBack,
                        backStack = backStack,
                    )
                },
                InteriumVirtualStagingRoute::class to { key: NavKey ->
                    val route = key as InteriumVirtualStagingRoute
                    // The entry is built from the converted design route, but its id comes from
                    // the original virtual staging route's own entryId.
                    designNavEntry(
                        entryId = entryIdOf(route),
                        key = route.toDesignRoute(),
                        navigator = navigator,
                        onBack = onBack,
                        backStack = backStack,
                    )
                },
                InteriumDecorRoute::class to { key: NavKey ->
                    val route = key as InteriumDecorRoute
                    decorNavEntry(
                        entryId = entryIdOf(route),
                        key = route,
                        navigator = navigator,
                        onBack = onBack,
                        backStack = backStack,
                    )
                },
                InteriumObjectReplaceRoute::class to { key: NavKey ->
                    val route = key as InteriumObjectReplaceRoute
                    objectReplaceNavEntry(
                        entryId = entryIdOf(route),
                        key = route,
                        navigator = navigator,
                        onBack = onBack,
                        backStack = backStack,
                    )
                },
                InteriumLoadingRoute::class to { key: NavKey ->
                    val route = key as InteriumLoadingRoute
                    // Loading ids are prefixed, so generationId "g1" gives "loading-g1" while the
                    // result route for the same generation gives "result-g1", and the two never
                    // collide.
                    loadingNavEntry(
                        entryId = entryIdOf(route),
                        key = route,
                        navigator = navigator,
                        onBack = onBack,
                        backStack = backStack,
                    )
                },
                InteriumResultRoute::class to { key: NavKey ->
                    val route = key as InteriumResultRoute
                    resultNavEntry(
                        entryId = entryIdOf(route),
                        key = route,
                        navigator = navigator,
                        onBack = onBack,
                        backStack = backStack,
                    )
                },
            )
        }
    // Entries are looked up through the remembered map, so its set of route classes decides which
    // keys NavDisplay can render.
    NavDisplay(
        backStack = backStack,
        entryProvider = entryProvider { entries },
        modifier = modifier,
    )
    // Called on every composition of the host, after NavDisplay, with the same back stack and
    // callback.
    bindBackStackEffect(
        backStack = backStack,
        onBack = onBack,
    )
}

/**
 * Gives [content] the view model store kept in [stores] under [entryId], so its view models live
 * until the host drops that id from [stores].
 */
@Composable
internal fun ScopedEntry(
    entryId: String,
    stores: MutableMap<String, ViewModelStore>,
    content: @Composable () -> Unit,
) {
    // Keyed on entryId, so a new owner is made only when the id changes, and getOrPut reuses an
    // existing store, letting view models outlive this composable while the id stays in the map.
    val owner = remember(entryId) {
        val store = stores.getOrPut(entryId) { ViewModelStore() }
        object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore = store
        }
    }
    // View model lookups inside content resolve against this owner's store instead of the outer
    // owner.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        ProvideAndroidViewModelLifecycle {
            content()
        }
    }
}

/** Stable identifier of a back stack entry, derived from its route. */
internal fun entryIdOf(key: NavKey): String =
    when (key) {
        is InteriumLandingRoute -> "landing-${key.source}-${key.initialTab}"
        is InteriumDesignRoute -> key.entryId
        is InteriumVirtualStagingRoute -> key.entryId
        is InteriumDecorRoute -> key.entryId
        is InteriumObjectReplaceRoute -> key.entryId
        is InteriumLoadingRoute -> "loading-${key.generationId}"
        is InteriumResultRoute -> "result-${key.generationId}"
        else -> key.toString()
    }
