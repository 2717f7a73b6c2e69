/*
 * Two entry composables each tie a route to a view model from Koin, built with the route's ids,
 * and render a screen from its collected UI state. Each collects the view model's one-shot effects
 * inside a LaunchedEffect and turns them into navigation or sharing through the callbacks it is
 * given. Screen events go back to the view model through onEvent.
 */
package com.cyridex.feature_interium.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

@Composable
private fun ObjectReplaceEntryBody(
    route: InteriumObjectReplaceRoute,
    onPop: () -> Unit,
    onStartGeneration: (GenerationRequest) -> Unit,
    navigator: InteriumNavigator,
) {
    val viewModel = koinViewModel<ObjectReplaceViewModel> { parametersOf(route.entryId) }
    val state by viewModel.uiState().collectAsState()
    val limits by viewModel.limitState.collectAsState()

    // Keyed on the view model, so collection restarts only for a new instance and stops when this
    // entry leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                ObjectReplaceEffect.NavigateToPaywall -> navigator.openPremium()
                is ObjectReplaceEffect.OpenReport -> navigator.openReport(effect.imageUrl)
                is ObjectReplaceEffect.NavigateToGeneration -> {
                    // The request is passed on before this entry is popped.
                    onStartGeneration(effect.request)
                    onPop()
                }
            }
        }
    }

    ObjectReplaceScreen(state = state, onEvent = viewModel::onEvent)
    // Dismiss, login and cancel on the limit dialog all call onLimitDismissed; only remove-limits
    // calls something else.
    ObjectReplaceDialogs(
        limits = limits,
        onReportLimitReachedDismiss = viewModel::onLimitDismissed,
        onRemoveLimitsClick = viewModel::onRemoveLimitsClicked,
        onReportLimitReachedLogin = viewModel::onLimitDismissed,
        onReportLimitReachedCancel = viewModel::onLimitDismissed,
        onNetworkErrorDismiss = viewModel::onNetworkErrorDismissed,
    )
}

@Composable
private fun ResultEntryBody(
    route: InteriumResultRoute,
    onPop: () -> Unit,
    onPopToLanding: () -> Unit,
    onOpenReportDialog: (String, (String) -> Unit) -> Unit,
) {
    val viewModel = koinViewModel<ResultViewModel> {
        parametersOf(route.runId, route.index)
    }
    val state by viewModel.uiState().collectAsState()

    val context = LocalContext.current

    // The "simple_http" qualifier picks which ImageDownloader binding Koin injects.
    val imageDownloader = koinInject<ImageDownloader>(named("simple_http"))

    // This scope lasts as long as this entry stays in composition, and sharing is launched in it.
    val scope = rememberCoroutineScope()
    // The effect runs for a long time, so it reads the current callback through this holder
    // instead of keeping the one captured at launch.
    val onReportSubmitted = rememberUpdatedState(viewModel::onReportSubmitted)

    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                ResultEffect.Close -> onPop()
                ResultEffect.CloseToStart -> onPopToLanding()
                is ResultEffect.OpenReport -> onOpenReportDialog(effect.imageUrl, onReportSubmitted.value)
                is ResultEffect.Share -> shareResult(
                    scope = scope,
                    imageDownloader = imageDownloader,
                    context = context,
                    imageUrl = effect.imageUrl,
                )
            }
        }
    }

    ResultScreen(state = state, onEvent = viewModel::onEvent)
}
