/*
 * Hosts the interior-design screens in a Navigation 3 NavDisplay that renders a Compose state list
 * of route objects as its back stack. The landing pushes a decor wizard route, and the wizard's
 * view model emits effects that pop the stack, push a loading route, or hand photo picking and the
 * paywall to the InteriumNavigator. The loading route is later swapped for a result route that
 * keeps the same analytics names. Going home trims the stack back to the landing. The entry
 * decorators give each route entry its own saveable state and view model store, so a screen's view
 * model is scoped to its entry.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import java.util.UUID
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyridex.feature_interium.presentation.decor.screen.DecorWizardEffect
import com.cyridex.feature_interium.presentation.decor.screen.DecorWizardViewModel
import com.cyridex.feature_interium.presentation.decor.screen.DecorWizardContent
import com.cyridex.feature_interium.presentation.decor.screen.LimitDialogs
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

private val NoAnimationContentTransform = ContentTransform(EnterTransition.None, ExitTransition.None)

// ── Screen composables ────────────────────────────────────────────────────

@Composable
fun LandingEntryBody(onNewDecor: () -> Unit) {
    LandingScreen(onNewDecor = onNewDecor)
}

/**
 * Binds one wizard route to its view model and turns the view model's one-shot navigation effects
 * into stack changes or navigator calls.
 */
@Composable
private fun DecorEntryBody(
    route: InteriumDecorRoute,
    onPop: () -> Unit,
    onStartGeneration: (DecorWizardEffect.StartGeneration) -> Unit,
    navigator: InteriumNavigator,
) {
    // Koin receives the route's entryId, so each wizard entry builds its view model for its own
    // id.
    val vm: DecorWizardViewModel = koinViewModel(parameters = { parametersOf(route.entryId) })

    val state by vm.state.collectAsState()
    val limitState by vm.limitState.collectAsState()

    // The navigation flow never completes, so this runs for as long as the view model is shown.
    LaunchedEffect(vm) {
        vm.navigation.collect { effect ->
            when (effect) {
                // Close uses the same pop as system back, so it removes the wizard and exits the
                // graph only when no other entry is beneath it.
                DecorWizardEffect.Close -> onPop()
                is DecorWizardEffect.StartGeneration -> onStartGeneration(effect)
                is DecorWizardEffect.TakePhoto -> navigator.takePhoto(effect.source, vm::onPhotoPicked)
                is DecorWizardEffect.OpenPaywall -> navigator.openPaywall(effect.onClosed)
            }
        }
    }

    DecorWizardContent(state, vm::onEvent, null)

    // The three limit-dialog callbacks besides the remove-limits one all go to onLimitDismissed,
    // while the network error has its own dismissal handler.
    LimitDialogs(
        limitState,
        vm::onLimitDismissed,
        vm::onRemoveLimitsClicked,
        vm::onLimitDismissed,
        vm::onLimitDismissed,
        vm::onNetworkErrorDismissed,
    )
}

/**
 * Shared by loading and result entries: it dispatches on the route's runtime type, and any other
 * type renders nothing.
 */
@Composable
fun LoadingEntryBody(
    loadingData: Any,
    onLoadingIdSelected: (String) -> Unit,
    onHome: () -> Unit,
) {
    when (loadingData) {
        is InteriumLoadingRoute -> {
            val vm: DecorationLoadingViewModel = viewModel {
                // The factory runs only when the entry's view model store has no instance yet, so
                // the route is turned into saved state once per entry.
                DecorationLoadingViewModel(navArgs = loadingData.toSavedState())
            }
            // The lifecycle-aware collection stops while the screen is below STARTED, unlike the
            // plain collectAsState used for the wizard.
            val state by vm.state.collectAsStateWithLifecycle()
            val effectsFlow = vm.effects

            LaunchedEffect(vm) {
                effectsFlow.collect { effect ->
                    when (effect) {
                        is DecorationLoadingEffect.NavigateToDesign ->
                            onLoadingIdSelected(effect.routeKey)

                        DecorationLoadingEffect.NavigateToLanding ->
                            onHome()
                    }
                }
            }

            DecorationLoadingScreen(
                state = state,
                onEvent = vm::onEvent,
                onHome = onHome,
                onUpgrade = {
                    if (!vm.onEvent(DecorationLoadingEvent.Home)) onHome()
                },
            )
        }

        is InteriumResultRoute -> {
            val vm: DecorationResultViewModel = viewModel {
                DecorationResultViewModel(navArgs = loadingData.toSavedState())
            }
            val state by vm.state.collectAsStateWithLifecycle()

            // The result screen gets no effect collection, so its only way out is the onHome
            // callback.
            DecorationResultScreen(
                state = state,
                onEvent = vm::onEvent,
                onHome = onHome,
            )
        }

        else -> Unit
    }
}

/**
 * Interior design's screens on one back stack that starts at the landing of [source] and
 * [initialTab]: the landing opens a decor wizard, whose generation shows its loading screen and
 * then its result; back from the landing leaves the graph.
 */
@Composable
fun InteriumNavHost(
    onExitGraph: () -> Unit,
    source: String,
    initialTab: Int,
    navigator: InteriumNavigator,
) {
    // The landing seeds the stack and stays at index 0, because both pop and the home trim stop at
    // one entry.
    val backStack = remember { mutableStateListOf<Any>(InteriumLandingRoute(source, initialTab)) }
    // For example, [Landing, Decor] pops to [Landing], while a lone [Landing] calls onExitGraph,
    // so the list is never emptied here.
    val pop: () -> Unit = { if (backStack.size > 1) backStack.removeAt(backStack.lastIndex) else onExitGraph() }
    NavDisplay(
        backStack = backStack,
        onBack = pop,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        entryProvider = entryProvider<Any> {
            entry<InteriumLandingRoute> {
                // Each tap pushes a wizard with a fresh random UUID, so two wizards on the stack
                // get different entry ids.
                LandingEntryBody(onNewDecor = { backStack.add(InteriumDecorRoute(UUID.randomUUID().toString())) })
            }
            entry<InteriumDecorRoute> { route ->
                DecorEntryBody(
                    route = route,
                    onPop = pop,
                    onStartGeneration = { effect ->
                        backStack.add(
                            InteriumLoadingRoute(
                                generationId = effect.generationId,
                                flowAnalyticsName = "decor_feature",
                                roomTypeAnalyticsName = effect.roomTypeAnalyticsName,
                                styleOrThemeAnalyticsName = effect.styleOrThemeAnalyticsName,
                            ),
                        )
                    },
                    navigator = navigator,
                )
            }
            // Home from loading removes everything above the landing, e.g. [Landing, Decor,
            // Loading] becomes [Landing].
            entry<InteriumLoadingRoute> { route ->
                LoadingEntryBody(
                    loadingData = route,
                    // The loading screen gives way to the result of the same generation.
                    onLoadingIdSelected = { id ->
                        backStack.remove(route)
                        backStack.add(InteriumResultRoute(id, route.flowAnalyticsName, route.roomTypeAnalyticsName, route.styleOrThemeAnalyticsName))
                    },
                    onHome = { while (backStack.size > 1) backStack.removeAt(backStack.lastIndex) },
                )
            }
            // After the swap the stack is e.g. [Landing, Decor, Result], and home here pops only
            // the result, leaving [Landing, Decor]; the id callback is empty because the result
            // branch never calls it.
            entry<InteriumResultRoute> { route ->
                LoadingEntryBody(loadingData = route, onLoadingIdSelected = {}, onHome = pop)
            }
        },
    )
}

/** The room's photo from the camera or the gallery, handed to [onResult]. */
private fun InteriumNavigator.takePhoto(source: TakePhotoSource, onResult: (Uri) -> Unit) = when (source) {
    // The when covers both photo sources and returns whatever the matching launcher returns.
    TakePhotoSource.CAMERA -> launchCamera(onResult)
    TakePhotoSource.GALLERY -> launchGallery(onResult)
}

/** The subscription screen; [onClosed] gets whether a purchase was made. */
private fun InteriumNavigator.openPaywall(onClosed: (Boolean) -> Unit) = openSubscription(onClosed)
