package com.cyridex.feature_videogen.navigation.entry

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyridex.feature_videogen.R
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsState
import unnamed.CreationExtrasProvider
import unnamed.DownloadResult
import unnamed.ExitEvent
import unnamed.SeeAllScreen
import unnamed.SeeAllViewModel
import unnamed.StyleItem
import unnamed.ScopeProvider
import unnamed.ViewModelEffect
import unnamed.ViewModelResolver
import unnamed.ResultFactory

/**
 * Entry point for the style grid. Taps are routed to the helpers below, which change the view
 * model's state directly instead of going through onEvent.
 */
@Composable
fun SeeAllEntryBody(
    text: String,
    onNavigateToResult: (resultId: String) -> Unit,
    onBack: () -> Unit,
) {
    val ctx = LocalContext.current
    val viewModel: SeeAllViewModel = run {
        val vmStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        ViewModelResolver.resolve(
            modelClass = SeeAllViewModel::class,
            store = vmStoreOwner.viewModelStore,
            extras = CreationExtrasProvider.defaultExtras(vmStoreOwner),
            viewModelName = null,
            scope = ScopeProvider.currentScope()
        ) { text.createEntryState() }
    }
    ViewModelEffect(viewModel)

    val state by viewModel.state().collectAsState()

    // Keyed on the view model, so collection restarts only when a different instance is resolved,
    // not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { action ->
            when (action) {
                ExitEvent -> Toast.makeText(ctx, R.string.main_flow_success_message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    SeeAllScreen(
        title = state.title,
        styles = state.styles,
        isLoading = state.isLoading,
        selectedStyle = state.selectedStyle,
        pageTitle = stringResource(id = R.string.feature_name_ai_headshot),
        onBack = onBack,
        onStyleClicked = { style -> onStyleClicked(viewModel, onNavigateToResult, style) },
        onStyleToggled = { style -> onStyleToggled(viewModel, style) },
        onStyleDeselected = { style -> onStyleDeselected(viewModel, style) },
        onDownloadResult = { style, result -> onDownloadResult(viewModel, style, result) },
    )
}

// Parameters handed to the view model factory.
private fun String.createEntryState(): AnalyticsState = ResultFactory.of(this)

private fun onStyleClicked(
    viewModel: SeeAllViewModel,
    onNavigateToResult: (resultId: String) -> Unit,
    style: StyleItem
) {
    val styleId = style.name
    // The selection is cleared before navigating, so the grid shows nothing selected when the user
    // comes back.
    viewModel.mutableState().update { currentState ->
        currentState.copy(selectedStyle = null)
    }
    viewModel.analytics.logStyleChosen(
        presetId = styleId,
        analyticsState = viewModel.analyticsState,
        actionAnalytics = "choose_style_main_flow",
        isSucceeded = viewModel.selectedStyles.contains(styleId)
    )
    onNavigateToResult(styleId)
}

private fun onStyleDeselected(
    viewModel: SeeAllViewModel,
    style: StyleItem
) {
    val styleId = style.name
    viewModel.mutableState().update { currentState ->
        currentState.copy(selectedStyle = if (currentState.selectedStyle == styleId) null else currentState.selectedStyle)
    }
}

private fun onStyleToggled(
    viewModel: SeeAllViewModel,
    style: StyleItem
) {
    val styleId = style.name
    // Read once before the update, so the analytics branch below acts on the state as it was
    // before the toggle.
    val styleSelected = viewModel.state().value.selectedStyle == styleId
    viewModel.mutableState().update { currentState ->
        currentState.copy(
            selectedStyle = if (styleSelected) null else styleId
        )
    }
    // Only a selection is recorded. Deselecting leaves the id in selectedStyles, so later checks
    // see every style that was ever selected.
    if (!styleSelected) {
        viewModel.selectedStyles.add(styleId)
        viewModel.analytics.logStyleSelected(
            presetId = styleId,
            analyticsState = viewModel.analyticsState,
            actionAnalytics = "choose_style_main_flow"
        )
    }
}

private fun onDownloadResult(
    viewModel: SeeAllViewModel,
    style: StyleItem,
    result: DownloadResult
) {
    val styleId = style.name
    val styleSelected = viewModel.state().value.selectedStyle == styleId
    // Results for a style that is no longer selected are dropped: no state change, no analytics,
    // no ExitEvent.
    if (styleSelected) {
        viewModel.mutableState().update { currentState ->
            currentState.copy(selectedStyle = null)
        }
        viewModel.analytics.logStyleResult(
            presetId = styleId,
            processType = result.value
        )
        // ExitEvent only shows a toast in the collector above; navigation is not triggered from
        // here.
        viewModel.onEvent(ExitEvent)
    }
}
