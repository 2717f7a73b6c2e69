/*
 * Shows the loading screen of a generation flow and turns the loading view model's one-off events
 * into navigation or limit dialogs. The view model is built with analytics parameters taken from
 * the route, and its state drives the loading dialog host. Its event stream is collected once per
 * view model instance. Result and library events call the given callbacks at once, while limit
 * events only set local flags or enforcement data, which then decide which dialog is composed.
 * Each dismiss or action handler clears its own flag or state before it navigates.
 */
package com.cyridex.feature_interium.navigation.entry

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.cyridex.feature_interium.R
import com.cyridex.feature_interium.navigation.InteriumLoadingRoute
import com.cyridex.feature_interium.navigation.InteriumNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import unnamed.AnalyticsParams
import unnamed.DailyLimitEvent
import unnamed.EnforcementEvent
import unnamed.FreeLimitEvent
import unnamed.GetEnforcementDataUseCase
import unnamed.InteriumLoadingViewModel
import unnamed.LibraryNavigationEvent
import unnamed.LimitDialog
import unnamed.LimitUiState
import unnamed.LoadingDialogHost
import unnamed.ErrorCard
import unnamed.OpenResultEvent
import unnamed.ViewModelLifecycleEffect
import unnamed.openUri

@Composable
fun LoadingEntryBody(
    route: InteriumLoadingRoute,
    navigator: InteriumNavigator,
    onGoToResult: (String) -> Unit,
    onGoToLibrary: () -> Unit,
) {
    // The parameters lambda hands Koin an AnalyticsParams built from the route's generation id and
    // flow analytics name, so the view model is resolved with these values.
    val viewModel: InteriumLoadingViewModel = koinViewModel(
        parameters = {
            parametersOf(
                AnalyticsParams(
                    generationId = route.generationId,
                    analyticsFlowName = route.flowAnalyticsName,
                )
            )
        }
    )

    val loadingState by viewModel.state.collectAsState()
    val context = LocalContext.current
    val getEnforcementDataUseCase = koinInject<GetEnforcementDataUseCase>()

    // These flags and the enforcement data are held with remember, so they are not saved across
    // activity recreation, and only the event collector below sets them.
    var showFreeLimit by remember { mutableStateOf(false) }
    var showDailyLimit by remember { mutableStateOf(false) }
    // Non-null enforcement data shows the limit dialog, and null hides it.
    var enforcement by remember { mutableStateOf<LimitUiState?>(null) }

    ViewModelLifecycleEffect(viewModel)

    // Keyed on the view model, so collection restarts only when a different view model instance is
    // supplied, not on each recomposition.
    LaunchedEffect(viewModel) {
        // The enforcement branch runs inside this collector, so later events are handled only
        // after the use case returns.
        viewModel.events.collect { event ->
            when (event) {
                is OpenResultEvent -> onGoToResult(event.resultId)
                LibraryNavigationEvent -> onGoToLibrary()
                FreeLimitEvent -> showFreeLimit = true
                DailyLimitEvent -> showDailyLimit = true
                is EnforcementEvent -> enforcement = getEnforcementDataUseCase.getEnforcementData(
                    event.analyticsParams,
                    event.request,
                    event.limitedFeature,
                    event.limitUsage,
                )
            }
        }
    }

    LoadingDialogHost(
        state = loadingState,
        onEvent = viewModel::onEvent,
    )

    // Upgrade and login both clear the enforcement data before going to the library, so the dialog
    // is not composed again. A failed link open is caught by runCatching and ignored.
    enforcement?.let { limit ->
        LimitDialog(
            limit = limit,
            onUpgrade = {
                enforcement = null
                onGoToLibrary()
            },
            onLogin = {
                enforcement = null
                onGoToLibrary()
            },
            onLinkClick = { url ->
                runCatching { openUri(context, Uri.parse(url)) }
            },
        )
    }

    // On the free-limit card, dismiss goes straight to the library, while the action opens the
    // subscription screen first.
    if (showFreeLimit) {
        ErrorCard(
            onDismiss = {
                showFreeLimit = false
                onGoToLibrary()
            },
            onAction = {
                showFreeLimit = false
                // Whatever the subscription result, continue to the library
                navigator.openSubscription { _: Boolean -> onGoToLibrary() }
            },
            title = R.string.common_free_gens_over_title,
            message = R.string.common_free_gens_over_subtitle,
            actionText = R.string.common_free_gens_over_button,
            isPremium = true,
        )
    }

    // On the daily-limit card, dismiss and action do the same thing: they clear the flag and go to
    // the library.
    if (showDailyLimit) {
        ErrorCard(
            onDismiss = {
                showDailyLimit = false
                onGoToLibrary()
            },
            onAction = {
                showDailyLimit = false
                onGoToLibrary()
            },
            title = R.string.common_daily_gens_over_title,
            message = R.string.common_daily_gens_over_body,
            actionText = R.string.common_daily_gens_over_button,
            isPremium = false,
        )
    }
}
