/*
 * Hosts the Interium landing screen in Compose: it gets the landing view model from Koin for the
 * current ViewModelStoreOwner, draws InteriumLandingScreen from its state, and turns the view
 * model's one-off events into navigation callbacks or dialog flags. The limit, free-limit,
 * daily-limit and no-internet dialogs are driven by remembered local state that the event
 * collector sets and each dialog's own callbacks clear. A back-stack result under
 * InteriumShowLibraryTabKey re-sends LandingStart to the view model. URLs from the limit dialog go
 * through openLandingUri, which ignores any failure.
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
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyridex.feature_interium.navigation.InteriumLandingRoute
import com.cyridex.feature_interium.navigation.InteriumNavigator
import com.cyridex.feature_interium.navigation.InteriumShowLibraryTabKey
import com.cyridex.feature_interium.presentation.landing.InteriumLandingViewModel
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AnalyticsInfo
import unnamed.BackStackEntry
import unnamed.BackStackResultEffect
import unnamed.ComposeHelper
import unnamed.EffectHandler
import unnamed.EnforcementData
import unnamed.ErrorCard
import unnamed.Exit
import unnamed.GetEnforcementDataUseCase
import unnamed.InteriumLandingScreen
import unnamed.LandingParams
import unnamed.LandingStart
import unnamed.LimitDialog
import unnamed.LimitUiState
import unnamed.OpenLogin
import unnamed.OpenResult
import unnamed.OpenWizard
import unnamed.ShowDailyLimit
import unnamed.ShowFreeLimit
import unnamed.ShowNoInternet

@Composable
fun LandingEntryBody(
    route: InteriumLandingRoute,
    onExit: () -> Unit,
    onOpenWizard: (AnalyticsInfo) -> Unit,
    onOpenResult: (String) -> Unit,
    navigator: InteriumNavigator,
    backStackEntry: BackStackEntry
) {
    // Without an owner the composable throws rather than creating an unscoped view model.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val vm: InteriumLandingViewModel = koinViewModel(viewModelStoreOwner = owner) {
        // The route's source and initial tab reach the view model only through these Koin
        // parameters.
        parametersOf(LandingParams(route.source, route.initialTab))
    }
    val viewState by vm.state.collectAsState()
    val context = LocalContext.current
    val getEnforcementDataUseCase = koinInject<GetEnforcementDataUseCase>()
    // Null means no limit dialog is shown; any non-null value from the enforcement use case opens
    // LimitDialog.
    var enforcement by remember { mutableStateOf<LimitUiState?>(null) }
    var showFreeLimit by remember { mutableStateOf(false) }
    var showDailyLimit by remember { mutableStateOf(false) }
    var showNoInternet by remember { mutableStateOf(false) }

    EffectHandler.attach(vm)
    backStackEntry.BackStackResultEffect(key = InteriumShowLibraryTabKey) { _: Unit ->
        vm.onEvent(LandingStart)
    }
    // Keyed on vm, so the collector restarts only when a different view model instance is
    // supplied.
    LaunchedEffect(vm) {
        vm.events.collect { event ->
            when (event) {
                Exit -> onExit()
                is OpenWizard -> onOpenWizard(event.analyticsInfo)
                is OpenLogin -> navigator.openLogin(event.source) { success: Boolean ->
                    if (success) onOpenWizard(event.analyticsInfo)
                }
                is OpenResult -> onOpenResult(event.resultId)
                is EnforcementData -> enforcement =
                    getEnforcementDataUseCase.invoke(event.first, event.second, event.third, event.fourth)
                // Each flag is separate, so several cards can be raised at once; a repeated event
                // while a flag is already true changes nothing.
                ShowFreeLimit -> showFreeLimit = true
                ShowDailyLimit -> showDailyLimit = true
                ShowNoInternet -> showNoInternet = true
            }
        }
    }

    InteriumLandingScreen(state = viewState, dispatch = vm::onEvent, null)

    // Both dismiss and upgrade only clear the state here, so no navigation follows from upgrading.
    enforcement?.let { limit ->
        LimitDialog.show(
            error = limit, onDismiss = { enforcement = null }, onUpgrade = { enforcement = null },
            onOpenUrl = { openLandingUri(context, it) }, onPrimaryClick = null)
    }

    // Retrying closes the card and then opens the subscription flow, whose result callback does
    // nothing.
    if (showFreeLimit) {
        ErrorCard.show(
            message = 2131951928, retryText = 2131951935, title = 2131951927,
            onDismiss = { showFreeLimit = false },
            onRetry = {
                showFreeLimit = false
                navigator.openSubscription { }
            },
            dismissOnClick = true
        )
    }
    // Unlike the free-limit card, this card and the no-internet card pass dismissOnClick as false,
    // and retry only closes them.
    if (showDailyLimit) {
        ErrorCard.show(
            message = 2131951913, retryText = 2131951796, title = 2131951912,
            onDismiss = { showDailyLimit = false }, onRetry = { showDailyLimit = false },
            dismissOnClick = false
        )
    }
    if (showNoInternet) {
        ErrorCard.show(
            message = 2131952439, retryText = 2131951796, title = 2131952438,
            onDismiss = { showNoInternet = false }, onRetry = { showNoInternet = false },
            dismissOnClick = false
        )
    }
}

/**
 * runCatching discards its result, so a parse error or a failing openUri is silently ignored and
 * the dialog stays as it is.
 */
private fun openLandingUri(context: Context, url: String) {
    runCatching {
        val uri = Uri.parse(url)
        ComposeHelper.openUri(context, uri)
    }
}
