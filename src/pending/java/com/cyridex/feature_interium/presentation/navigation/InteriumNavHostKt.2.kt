/*
 * Runs a navigation flow whose back stack starts at a landing route built from rootId and
 * landingVariant. NavDisplay maps each route type to an entry body, and each body is wrapped in
 * ScopedEntry with the id from entryIdOf and a shared stores map held by a view model. An effect
 * removes and clears the stores of ids that have left the stack. Screens navigate by adding
 * routes: the design, staging and decor screens push a loading route, the landing screen pushes a
 * result route, and exits go through popOrExit.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.ui.NavDisplay

/**
 * The same navigator instance is handed to every entry body, while rootId and landingVariant shape
 * only the first landing route.
 */
@Composable
public fun InteriumNavHost(
    onExit: () -> Unit,
    rootId: String = "main",
    landingVariant: Int = 0,
    navigator: InteriumNavigator = NoOpInteriumNavigator,
) {
    // The seed route is used only when the stack is first created, so later changes to rootId or
    // landingVariant do not reset an existing stack.
    val backStack = rememberNavBackStack(
        InteriumLandingRoute(
            rootId = rootId,
            landingVariant = landingVariant,
        )
    )
    // Fails with an IllegalStateException carrying this message when no owner is in scope, before
    // any view model is requested.
    val owner = checkNotNull(value = LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The stores map lives in a view model scoped to that owner, so it outlives recomposition and
    // each entry's store persists while the entry stays on the stack.
    val navStoresViewModel = viewModel<InteriumNavStoresViewModel>(viewModelStoreOwner = owner)
    val stores = navStoresViewModel.stores
    // This set is rebuilt on each recomposition, and because it ignores order and duplicates, the
    // effect below reruns only when the set of ids changes.
    val liveEntryIds = backStack
        .map { entry -> entryIdOf(key = entry) }
        .toSet()
    // Sweep ViewModelStores belonging to entries that left the back stack.
    LaunchedEffect(liveEntryIds) {
        // Example: with stack [landing L, design D] and stores {L, D}, popping D leaves live {L},
        // so stale is {D}, which is removed and cleared while L is kept; iterating a separate set
        // lets stores change inside the loop.
        val staleIds = stores.keys.toSet().subtract(elements = liveEntryIds)
        staleIds.forEach { staleId -> stores.remove(staleId)?.clear() }
    }

    // Back from the loading screen returns to the library landing instead of popping.
    fun onBack() {
        // Assumes a non-empty stack, since last() throws on an empty list.
        if (backStack.last() is InteriumLoadingRoute) {
            resetToLibraryLanding(backStack)
        } else {
            popOrExit(backStack, onExit)
        }
    }

    NavDisplay(
        backStack = backStack,
        onBack = ::onBack,
        entryProvider = entryProvider {
            // Landing actions go to navigateFromLanding, and a reported entry id pushes a result
            // route carrying that id with its other fields empty.
            entry<InteriumLandingRoute> { route ->
                ScopedEntry(entryIdOf(key = route), stores) {
                    LandingEntryBody(
                        route = route,
                        onExit = onExit,
                        onAction = { action -> navigateFromLanding(backStack, action) },
                        onEntryId = { id ->
                            backStack.add(
                                InteriumResultRoute(
                                    entryId = id,
                                    resultPath = "",
                                    inputOneItemPath = "",
                                    inputTwoItemPath = "",
                                    requestPrompt = "",
                                )
                            )
                        },
                        navigator = navigator,
                    )
                }
            }

            entry<InteriumDesignRoute> { route ->
                ScopedEntry(entryIdOf(key = route), stores) {
                    // Design actions become a loading route that fills all five fields,
                    // requestPrompt included.
                    InteriorDesignEntryBody(
                        route = route,
                        onExit = { popOrExit(backStack, onExit) },
                        onAction = { action ->
                            backStack.add(
                                InteriumLoadingRoute(
                                    actionId = action.a,
                                    imagePath = action.e,
                                    inputOneItemPath = action.b,
                                    inputTwoItemPath = action.c,
                                    requestPrompt = action.d,
                                )
                            )
                        },
                        navigator = navigator,
                    )
                }
            }

            entry<InteriumVirtualStagingRoute> { route ->
                ScopedEntry(entryIdOf(key = route), stores) {
                    // Staging and decor actions fill only four fields, leaving requestPrompt at
                    // the loading route's default.
                    VirtualStagingEntryBody(
                        route = route,
                        onExit = { popOrExit(backStack, onExit) },
                        onAction = { action ->
                            backStack.add(
                                InteriumLoadingRoute(
                                    actionId = action.a,
                                    imagePath = action.d,
                                    inputOneItemPath = action.b,
                                    inputTwoItemPath = action.c,
                                )
                            )
                        },
                        navigator = navigator,
                    )
                }
            }

            entry<InteriumDecorRoute> { route ->
                ScopedEntry(entryIdOf(key = route), stores) {
                    DecorEntryBody(
                        route = route,
                        onExit = { popOrExit(backStack, onExit) },
                        onAction = { action ->
                            backStack.add(
                                InteriumLoadingRoute(
                                    actionId = action.a,
                                    imagePath = action.d,
                                    inputOneItemPath = action.b,
                                    inputTwoItemPath = action.c,
                                )
                            )
                        },
                        navigator = navigator,
                    )
                }
            }

            entry<InteriumObjectReplaceRoute> { route ->
                ScopedEntry(entryIdOf(key = route), stores) {
                    // This body gets no onAction, so nothing here pushes a route from the object
                    // replace screen.
                    ObjectReplaceEntryBody(
                        route = route,
                        onExit = { popOrExit(backStack, onExit) },
                        navigator = navigator,
                    )
                }
            }

            // The loading and result entries attach metadata whose value returns a
            // ContentTransform with no enter or exit transition.
            entry<InteriumLoadingRoute>(
                metadata = mapOf(
                    b4.c_2.a.toString() to { _: AnimatedContentTransitionScope<*> ->
                        ContentTransform(EnterTransition.None, ExitTransition.None)
                    }
                ),
            ) { route ->
                ScopedEntry(entryIdOf(key = route), stores) {
                    // Only the loading body receives the back stack itself, so it can change the
                    // stack without going through these callbacks.
                    LoadingEntryBody(
                        route = route,
                        backStack = backStack,
                        navigator = navigator,
                    )
                }
            }

            entry<InteriumResultRoute>(
                metadata = mapOf(
                    b4.c_2.a.toString() to { _: AnimatedContentTransitionScope<*> ->
                        ContentTransform(EnterTransition.None, ExitTransition.None)
                    }
                ),
            ) { route ->
                ScopedEntry(entryIdOf(key = route), stores) {
                    // Exit goes through popOrExit, as on the other non-landing screens.
                    ResultEntryBody(
                        route = route,
                        onExit = { popOrExit(backStack, onExit) },
                        navigator = navigator,
                    )
                }
            }
        },
    )
}
