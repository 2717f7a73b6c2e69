/*
 * Hosts a Navigation 3 flow whose back stack starts at a landing route built from startTab and
 * landingMode, then grows as the user opens a wizard, reaches a loading screen and finally a
 * result screen. Local helpers push a route unless it is already on top, pop or hand control to
 * onExit when only landing remains, and clear back to landing. Each route type maps to an entry
 * body that gets these helpers as callbacks, plus the navigator. The loading and result entries
 * also carry metadata whose transition plays no enter or exit animation.
 */
package com.cyridex.feature_interium.navigation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.ui.NavDisplay
import com.cyridex.feature_interium.navigation.entry.DecorEntryBody
import com.cyridex.feature_interium.navigation.entry.InteriorDesignEntryBody
import com.cyridex.feature_interium.navigation.entry.LandingEntryBody
import com.cyridex.feature_interium.navigation.entry.LoadingEntryBody
import com.cyridex.feature_interium.navigation.entry.ObjectReplaceEntryBody
import com.cyridex.feature_interium.navigation.entry.ResultEntryBody
import com.cyridex.feature_interium.navigation.entry.VirtualStagingEntryBody
import unnamed.InteriumFlow
import unnamed.nsc
import unnamed.oy
import unnamed.rememberResultStore
import unnamed.sje

/**
 * Transition with neither enter nor exit animation, returned through the metadata of the loading
 * and result entries.
 */
private val NoAnimationContentTransform = ContentTransform(EnterTransition.None, ExitTransition.None)

// Result store key that asks the landing screen to show its library tab.
val InteriumShowLibraryTabKey = "interium_show_library_tab"

@Composable
fun InteriumNavHost(
    onExit: () -> Unit,
    startTab: String = "main",
    landingMode: Int = 0,
    navigator: InteriumNavigator,
) {
    // The landing route is the bottom entry, and popOrExit and popToLanding never remove it
    // because both stop at size 1.
    val backStack = rememberNavBackStack(InteriumLandingRoute(startTab, landingMode))
    val resultStore = rememberResultStore()
    val entryDecorators = listOf(sje.C(), sje.F())

    // Checks only the top entry, so a double tap pushes once, but a route equal to one deeper in
    // the stack is still pushed again.
    fun navigateTo(route: NavKey) {
        if (backStack.lastOrNull() != route) {
            backStack.add(route)
        }
    }

    fun openWizard(flow: InteriumFlow) {
        // The when has no else branch, so it compiles only while every InteriumFlow value is
        // mapped to a route.
        val route: NavKey = when (flow) {
            InteriumFlow.DESIGN -> InteriumDesignRoute
            InteriumFlow.OBJECT_REPLACE -> InteriumObjectReplaceRoute
            InteriumFlow.STAGING -> InteriumVirtualStagingRoute
            InteriumFlow.DECOR -> InteriumDecorRoute
        }
        navigateTo(route)
    }

    fun popOrExit() {
        // With [Landing, Design], back pops to Landing; with [Landing] alone, onExit is called
        // instead of emptying the stack.
        if (backStack.size > 1) {
            backStack.removeLastOrNull()
        } else {
            onExit()
        }
    }

    fun popToLanding() {
        // Removes everything above the bottom entry, e.g. [Landing, Design, Loading] becomes
        // [Landing].
        while (backStack.size > 1) backStack.removeLastOrNull()
    }

    fun resetToLibraryLanding() {
        popToLanding()
        // Stores Unit as a flag under the key once the stack is cleared; the landing entry is the
        // only entry given resultStore.
        resultStore.results[InteriumShowLibraryTabKey] = Unit
    }

    NavDisplay(
        backStack = backStack,
        onBack = {
            // Leaving the loading screen goes back to the landing library tab instead of the wizard.
            if (backStack.lastOrNull() is InteriumLoadingRoute) {
                resetToLibraryLanding()
            } else {
                popOrExit()
            }
        },
        entryDecorators = entryDecorators,
        entryProvider = entryProvider {
            // Landing gets openWizard for the four flows and a callback that builds
            // InteriumResultRoute from the id alone, without the analytics fields the loading path
            // passes.
            entry<InteriumLandingRoute> { route ->
                LandingEntryBody(
                    route,
                    onExit,
                    ::openWizard,
                    { id -> navigateTo(InteriumResultRoute(id)) },
                    navigator,
                    resultStore,
                )
            }
            entry<InteriumDesignRoute> {
                // Each wizard's finish callback pushes a loading route: design passes five fields,
                // staging and decor four, object replace two.
                InteriorDesignEntryBody(
                    ::popOrExit,
                    { result ->
                        navigateTo(
                            InteriumLoadingRoute(
                                result.toolId,
                                result.analyticsOrigin,
                                result.roomType,
                                result.captureId,
                                result.themeId,
                            ),
                        )
                    },
                    navigator,
                )
            }
            entry<InteriumVirtualStagingRoute> {
                VirtualStagingEntryBody(
                    ::popOrExit,
                    { result ->
                        navigateTo(
                            InteriumLoadingRoute(
                                result.toolId,
                                result.analyticsOrigin,
                                result.roomType,
                                result.captureId,
                            ),
                        )
                    },
                    navigator,
                )
            }
            entry<InteriumDecorRoute> {
                DecorEntryBody(
                    ::popOrExit,
                    { result ->
                        navigateTo(
                            InteriumLoadingRoute(
                                result.toolId,
                                result.analyticsOrigin,
                                result.roomType,
                                result.captureId,
                            ),
                        )
                    },
                    navigator,
                )
            }
            entry<InteriumObjectReplaceRoute> {
                ObjectReplaceEntryBody(
                    ::popOrExit,
                    { result ->
                        navigateTo(
                            InteriumLoadingRoute(
                                result.toolId,
                                result.analyticsOrigin,
                            ),
                        )
                    },
                    navigator,
                )
            }
            // The metadata maps the string of nsc.b to a function that ignores its argument and
            // returns the no-animation transform.
            entry<InteriumLoadingRoute>(
                metadata = mapOf(nsc.b.toString() to { _: oy -> NoAnimationContentTransform }),
            ) { route ->
                LoadingEntryBody(
                    route,
                    navigator,
                    { id ->
                        resetToLibraryLanding()
                        // Clearing first turns [Landing, Design, Loading] into [Landing, Result],
                        // so back from the result returns to landing rather than to the wizard or
                        // loading screen, with the library-tab flag already set. The analytics
                        // names are copied from the loading route.
                        navigateTo(
                            InteriumResultRoute(
                                id,
                                route.flowAnalyticsName,
                                route.roomTypeAnalyticsName,
                                route.styleOrThemeAnalyticsName,
                                route.modeAnalyticsName,
                            ),
                        )
                    },
                    { resetToLibraryLanding() },
                )
            }
            // On the result screen, back pops one entry, the second callback clears to landing,
            // and report requests go straight to the navigator with the id and the caller's result
            // callback.
            entry<InteriumResultRoute>(
                metadata = mapOf(nsc.b.toString() to { _: oy -> NoAnimationContentTransform }),
            ) { route ->
                ResultEntryBody(
                    route,
                    ::popOrExit,
                    ::popToLanding,
                    { id, onResult -> navigator.openReportDialog(id, onResult) },
                )
            }
        },
    )
}
