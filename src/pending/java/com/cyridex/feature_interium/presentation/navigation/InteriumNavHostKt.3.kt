/*
 * Holds back-stack helpers and the composable body of the landing entry. The helpers assume a
 * landing route stays at the bottom of the stack as a seed, so popping stops above it and only a
 * full reset removes it. The landing body gets a view model from Koin keyed by the route's source
 * and tab, renders its state, and turns each side effect into a navigation callback or a dialog
 * flag. Dialogs are driven by local state that their own callbacks clear.
 */
package com.cyridex.feature_interium.presentation.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.cyridex.feature_interium.presentation.landing.screen.LandingScreen
import com.cyridex.feature_interium.presentation.landing.screen.LandingSideEffect
import com.cyridex.feature_interium.presentation.landing.screen.LandingViewModel
import com.cyridex.feature_interium.presentation.landing.screen.WizardType
import dialogs.InfoDialog
import enforcement.EnforcementData
import enforcement.GetEnforcementDataUseCase
import java.util.UUID
import moderation.EnforcementDialog
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * Enter and exit are both None, so content switched with this transform appears without animation.
 */
private val NoAnimationContentTransform = ContentTransform(EnterTransition.None, ExitTransition.None)

internal fun NavBackStack<NavKey>.openWizard(action: WizardType) {
    // A fresh random id per call means opening the same wizard type twice gives two routes with
    // different wizardInstanceId values.
    val id = UUID.randomUUID().toString()
    // The when covers the four WizardType values with no else branch, so a new type will not
    // compile until it gets a route here.
    val route = when (action) {
        WizardType.DESIGN -> InteriumDesignRoute(wizardInstanceId = id)
        WizardType.OBJECT_REPLACE -> InteriumObjectReplaceRoute(wizardInstanceId = id)
        WizardType.VIRTUAL_STAGING -> InteriumVirtualStagingRoute(wizardInstanceId = id)
        WizardType.DECOR -> InteriumDecorRoute(wizardInstanceId = id)
    }
    add(route)
}

/**
 * Pops the current top of the stack, or — when the stack only has the
 * `Landing` seed left — invokes [onExit].
 */
internal fun NavBackStack<NavKey>.popOrExit(onExit: () -> Unit) {
    // Example: with the stack holding Landing and Design, size is 2 and Design is removed. With
    // only Landing left, onExit runs and the stack is unchanged.
    if (size > 1) {
        removeLast()
    } else {
        onExit()
    }
}

/**
 * Wipes every entry above the `Landing` seed.
 */
internal fun NavBackStack<NavKey>.popToLanding() {
    // A stack of one or zero entries is left as it is.
    while (size > 1) removeLast()
}

/**
 * Drops everything, the seed included, and starts over at a fresh
 * library landing.
 */
private fun NavBackStack<NavKey>.resetToLibraryLanding() {
    popToLanding()
    // popToLanding leaves one entry, which is removed here, so the stack must hold at least one
    // entry before this call.
    removeLast()
    add(InteriumLandingRoute("main", 1))
}

@Composable
private fun LandingEntryBody(
    route: InteriumLandingRoute,
    onExit: () -> Unit,
    onOpenWizard: (WizardType) -> Unit,
    onOpenResult: (String) -> Unit,
    navigator: InteriumNavigator,
) {
    // The route's source and initialTab are handed to the view model as Koin parameters.
    val vm = koinViewModel<LandingViewModel>(
        parameters = { parametersOf(route.source, route.initialTab) },
    )
    val state by vm.state.collectAsState()
    val context = LocalContext.current
    val getEnforcementDataUseCase = koinInject<GetEnforcementDataUseCase>()

    // These flags are kept with remember, so they survive recomposition but reset when this body
    // leaves the composition. Each dialog below shows while its flag is set.
    var showFreeLimit by remember { mutableStateOf(false) }
    var showDailyLimit by remember { mutableStateOf(false) }
    var showNoInternet by remember { mutableStateOf(false) }
    var enforcement by remember { mutableStateOf<EnforcementData?>(null) }

    // Landing side effects drive navigation and the limit dialogs.
    LaunchedEffect(vm) {
        // Keyed on vm, this runs onEnter once per view model instance and then collects side
        // effects until the effect is cancelled or a new vm restarts it.
        vm.onEnter()
        vm.sideEffects.collect { effect ->
            when (effect) {
                LandingSideEffect.Exit -> onExit()
                is LandingSideEffect.OpenWizard -> onOpenWizard(effect.type)
                is LandingSideEffect.OpenResult -> onOpenResult(effect.generationId)
                LandingSideEffect.FreeLimitReached -> showFreeLimit = true
                LandingSideEffect.DailyLimitReached -> showDailyLimit = true
                LandingSideEffect.NoInternet -> showNoInternet = true
                // A non-null result shows the enforcement dialog below, and a null result shows
                // none.
                LandingSideEffect.Enforcement -> enforcement = getEnforcementDataUseCase()
            }
        }
    }

    LandingScreen(state, vm::onEvent, null)

    // Both dismiss callbacks clear the data. A tapped link is opened with an ACTION_VIEW intent.
    enforcement?.let { data ->
        EnforcementDialog(
            data,
            { enforcement = null },
            { enforcement = null },
            { link: String -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
            null,
        )
    }

    if (showFreeLimit) {
        // Confirming clears the flag before calling navigator.viewPaidPlans.
        InfoDialog(
            onDismissRequest = { showFreeLimit = false },
            onSubscribeClick = {
                showFreeLimit = false
                navigator.viewPaidPlans()
            },
            title = 2131951889,
            description = 2131951896,
            confirmText = 2131951888,
            showPremiumBadge = true,
        )
    }

    if (showDailyLimit) {
        // Confirm and dismiss both just clear the flag.
        InfoDialog(
            onDismissRequest = { showDailyLimit = false },
            onSubscribeClick = { showDailyLimit = false },
            title = 2131951875,
            description = 2131951849,
            confirmText = 2131951874,
            showPremiumBadge = false,
        )
    }

    if (showNoInternet) {
        // Flags are independent, so this dialog can render alongside the others if several effects
        // arrive.
        InfoDialog(
            onDismissRequest = { showNoInternet = false },
            onSubscribeClick = { showNoInternet = false },
            title = 2131952487,
            description = 2131951849,
            confirmText = 2131952486,
            showPremiumBadge = false,
        )
    }
}
