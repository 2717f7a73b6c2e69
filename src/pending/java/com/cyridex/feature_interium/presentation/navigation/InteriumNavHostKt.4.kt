/*
 * Runs the loading step of a navigation flow. It builds a view model from the route's generation
 * id and analytics name, renders its state, and turns its one-shot events into navigation or
 * overlays. Remembered local state decides whether the enforcement screen, the free-limit dialog
 * or the daily-limit dialog is shown. Each overlay clears its own state before leaving for the
 * library.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import browser.openUri
import com.cyridex.feature_interium.presentation.loading.screen.LoadingNavigationEvent
import com.cyridex.feature_interium.presentation.loading.screen.LoadingViewModel
import dialogs.ConfirmDialog
import enforcement.EnforcementData
import enforcement.GetEnforcementDataUseCase
import freeplan.FreeplanScreen
import loadingscreen.LoadingScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

@Composable
private fun LoadingEntryBody(
    route: InteriumLoadingRoute,
    navigator: InteriumNavigator,
    onGoToResult: (String) -> Unit,
    onGoToLibrary: () -> Unit,
) {
    // Koin passes these parameters in this order, so the order must match what the view model's
    // definition expects.
    val vm: LoadingViewModel = koinViewModel { parametersOf(route.generationId, route.flowAnalyticsName) }
    val state by vm.state.collectAsState()
    val context = LocalContext.current
    val getEnforcementDataUseCase = koinInject<GetEnforcementDataUseCase>()
    // These flags survive recomposition, and only the event collector and the dialog callbacks
    // change them.
    var showDailyLimit by remember { mutableStateOf(false) }
    var showFreeLimit by remember { mutableStateOf(false) }
    var enforcement by remember { mutableStateOf<EnforcementData?>(null) }

    // Reacts to one-shot navigation events emitted by the loading view model
    LaunchedEffect(vm) {
        // The effect is keyed on the view model instance, so collection restarts only when a
        // different instance is supplied.
        vm.events.collect { event ->
            when (event) {
                is LoadingNavigationEvent.GoToResult -> onGoToResult(event.generationId)
                LoadingNavigationEvent.GoToLibrary -> onGoToLibrary()
                LoadingNavigationEvent.FreeLimitReached -> showFreeLimit = true
                LoadingNavigationEvent.DailyLimitReached -> showDailyLimit = true
                // A null result leaves the enforcement screen hidden.
                LoadingNavigationEvent.EnforcementRequired -> enforcement = getEnforcementDataUseCase()
            }
        }
    }

    LoadingScreen(state, vm::onEvent, null)

    // Copying the value into a local val lets the compiler smart-cast it, which it cannot do for
    // the delegated var.
    val currentEnforcement = enforcement
    if (currentEnforcement != null) {
        // Both close callbacks clear the enforcement state first, so the screen is not shown again
        // while navigation takes effect.
        FreeplanScreen(
            currentEnforcement,
            {
                enforcement = null
                onGoToLibrary()
            },
            {
                enforcement = null
                onGoToLibrary()
            },
            { url ->
                runCatching {
                    // runCatching swallows a parse or launch failure and ignores the result, so a
                    // bad URL leaves the screen as it is.
                    openUri(context, Uri.parse(url))
                }
            },
            null,
        )
    }

    // Each flag is independent, so if both are set, both dialogs compose at once.
    if (showFreeLimit) {
        ConfirmDialog(
            onDismiss = {
                showFreeLimit = false
                onGoToLibrary()
            },
            onConfirm = {
                showFreeLimit = false
                navigator.openSubscription { _ -> onGoToLibrary() }
            },
            titleRes = 2131951889,
            messageRes = 2131951896,
            confirmTextRes = 2131951888,
            highlightConfirm = true,
        )
    }

    if (showDailyLimit) {
        // Both buttons behave the same way here, and neither one opens a subscription.
        ConfirmDialog(
            onDismiss = {
                showDailyLimit = false
                onGoToLibrary()
            },
            onConfirm = {
                showDailyLimit = false
                onGoToLibrary()
            },
            titleRes = 2131951875,
            messageRes = 2131951849,
            confirmTextRes = 2131951874,
            highlightConfirm = false,
        )
    }
}
