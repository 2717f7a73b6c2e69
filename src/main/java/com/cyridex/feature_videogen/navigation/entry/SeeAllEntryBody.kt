/*
 * Shows the full style list. It gets a SeeAllViewModel from Koin with the raw text as the
 * parameter and draws SeeAllScreen from its state. Style interactions are handled by private
 * top-level functions that write straight to the view model's mutableState, selectedStyles and
 * analytics rather than sending events. selectedStyle holds one style name or null. Toggling sets
 * or clears it, clicking clears it before navigating, and a download result for the selected style
 * clears it and posts ExitEvent, which the collector turns into a toast.
 */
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
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import unnamed.DownloadResult
import unnamed.ObserveLifecycle
import unnamed.ExitEvent
import unnamed.SeeAllScreen
import unnamed.SeeAllViewModel
import unnamed.StyleItem

@Composable
fun SeeAllEntryBody(
    text: String,
    onNavigateToResult: (resultId: String) -> Unit,
    onBack: () -> Unit,
) {
    val ctx = LocalContext.current
    LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: SeeAllViewModel = koinViewModel { text.createEntryState() }
    ObserveLifecycle(viewModel)

    val state by viewModel.state.collectAsState()

    LaunchedEffect(viewModel) {
        viewModel.effects.collect { action ->
            when (action) {
                // ExitEvent is the only effect handled here.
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
private fun String.createEntryState(): ParametersHolder = parametersOf(this)

/**
 * The style's name doubles as the result id passed to navigation.
 */
private fun onStyleClicked(
    viewModel: SeeAllViewModel,
    onNavigateToResult: (resultId: String) -> Unit,
    style: StyleItem
) {
    val styleId = style.name
    // The selection is cleared first so that no style stays selected after leaving for the result.
    viewModel.mutableState.update { currentState ->
        currentState.copy(selectedStyle = null)
    }
    viewModel.analytics.logStyleSelected(
        styleId,
        viewModel.analyticsState,
        "choose_style_main_flow",
        viewModel.selectedStyles.contains(styleId)
    )
    onNavigateToResult(styleId)
}

/**
 * Clears the selection only if it is this style. With "a" selected, deselecting "b" keeps "a".
 */
private fun onStyleDeselected(
    viewModel: SeeAllViewModel,
    style: StyleItem
) {
    val styleId = style.name
    viewModel.mutableState.update { currentState ->
        currentState.copy(selectedStyle = if (currentState.selectedStyle == styleId) null else currentState.selectedStyle)
    }
}

private fun onStyleToggled(
    viewModel: SeeAllViewModel,
    style: StyleItem
) {
    val styleId = style.name
    // The old selection is read before the update so the analytics branch below sees the prior
    // state. With "a" selected, toggling "a" sets null and logs nothing; toggling "b" sets "b",
    // records it and logs a preview play.
    val styleSelected = viewModel.state.value.selectedStyle == styleId
    viewModel.mutableState.update { currentState ->
        currentState.copy(
            selectedStyle = if (styleSelected) null else styleId
        )
    }
    if (!styleSelected) {
        viewModel.selectedStyles.add(styleId)
        viewModel.analytics.logPreviewPlay(
            styleId,
            viewModel.analyticsState,
            "choose_style_main_flow"
        )
    }
}

/**
 * Acts only on the result for the currently selected style; results for other styles are ignored.
 * It clears the selection, logs result.value as a preview error and posts ExitEvent for the toast.
 */
private fun onDownloadResult(
    viewModel: SeeAllViewModel,
    style: StyleItem,
    result: DownloadResult
) {
    val styleId = style.name
    val styleSelected = viewModel.state.value.selectedStyle == styleId
    if (styleSelected) {
        viewModel.mutableState.update { currentState ->
            currentState.copy(selectedStyle = null)
        }
        viewModel.analytics.logPreviewError(
            styleId,
            result.value
        )
        viewModel.postEffect(ExitEvent)
    }
}
