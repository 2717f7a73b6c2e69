package com.cyridex.feature_interium.presentation.navigation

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
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

private val NoAnimationContentTransform = ContentTransform(EnterTransition.None, ExitTransition.None)

// ── Screen composables ────────────────────────────────────────────────────

@Composable
fun LandingEntryBody(onNewDecor: () -> Unit) {
    LandingScreen(onNewDecor = onNewDecor)
}

@Composable
private fun DecorEntryBody(
    route: InteriumDecorRoute,
    onPop: () -> Unit,
    onStartGeneration: (DecorWizardEffect.StartGeneration) -> Unit,
    navigator: InteriumNavigator,
) {
    // Koin returns the view model already held by this owner if one exists, so entryId is read
    // only when it is first created.
    val vm: DecorWizardViewModel = koinViewModel(parameters = { parametersOf(route.entryId) })

    // Unlike collectAsStateWithLifecycle below, this keeps collecting while the screen is stopped.
    val state by vm.state.collectAsState()
    val limitState by vm.limitState.collectAsState()

    // The navigation flow never completes, so this runs for as long as the view model is shown.
    LaunchedEffect(vm) {
        vm.navigation.collect { effect ->
            when (effect) {
                DecorWizardEffect.Close -> onPop()
                is DecorWizardEffect.StartGeneration -> onStartGeneration(effect)
                is DecorWizardEffect.TakePhoto -> navigator.takePhoto(effect.source)
                is DecorWizardEffect.OpenPaywall -> navigator.openPaywall(effect.onClosed)
            }
        }
    }

    DecorWizardContent(state, vm::onEvent, null)

    LimitDialogs(
        limitState,
        vm::onLimitDismissed,
        vm::onRemoveLimitsClicked,
        vm::onLimitDismissed,
        vm::onLimitDismissed,
        vm::onNetworkErrorDismissed,
    )
}

@Composable
fun LoadingEntryBody(
    loadingData: InteriumLoadingRoute,
    onLoadingIdSelected: (String) -> Unit,
    onHome: () -> Unit,
) {
    when (loadingData) {
        is InteriumLoadingRoute.Loading -> {
            // The factory runs only when this owner holds no DecorationLoadingViewModel yet, so
            // navArgs come from the route seen at first creation.
            val vm: DecorationLoadingViewModel = viewModel {
                DecorationLoadingViewModel(navArgs = loadingData.toSavedState())
            }
            val state by vm.state.collectAsStateWithLifecycle()
            val effectsFlow = vm.effects

            // Collection restarts only when a different view model instance comes back.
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

            // onUpgrade sends the Home event first and calls onHome directly only when onEvent
            // returns false.
            DecorationLoadingScreen(
                state = state,
                onEvent = vm::onEvent,
                onHome = onHome,
                onUpgrade = {
                    if (!vm.onEvent(DecorationLoadingEvent.Home)) onHome()
                },
            )
        }

        is InteriumLoadingRoute.DecorationResult -> {
            // navArgs are read only once here too, when this view model is first created.
            val vm: DecorationResultViewModel = viewModel {
                DecorationResultViewModel(navArgs = loadingData.toSavedState())
            }
            val state by vm.state.collectAsStateWithLifecycle()

            DecorationResultScreen(
                state = state,
                onEvent = vm::onEvent,
                onHome = onHome,
            )
        }
    }
}
