/*
 * Runs the entry screen for video generation. It builds a Koin-provided StartViewModel for the
 * given source, turns the view model's one-shot effects into navigation callbacks or toasts, and
 * renders VideoGenContent from the collected state. A second effect replays a pending resume
 * action (style customization or the style chooser) and then clears it. Style taps are gated by
 * the view model's isActionInProgress flag, so only one generate run is launched at a time.
 * History taps log analytics and open only ready items.
 */
package com.cyridex.feature_videogen.navigation.entry

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChooseStyle
import unnamed.HistoryDeleted
import unnamed.HistoryError
import unnamed.HistoryProcessing
import unnamed.HistoryReady
import unnamed.ObserveLifecycle
import unnamed.NavigateToCustomization
import unnamed.OpenCreditsBanner
import unnamed.OpenHistoryItem
import unnamed.OpenStartScreenBanner
import unnamed.ShowLogin
import unnamed.ShowStylesSoonToast
import unnamed.ShowNetworkErrorToast
import unnamed.StartParams
import unnamed.StartViewModel
import unnamed.VideoGenContent
import unnamed.VideoGenLabels
import unnamed.VideoHistoryUiModel
import unnamed.VideoStyleUiModel

@Composable
internal fun StartEntryBody(
    source: String,
    onStyleClick: (styleId: String) -> Unit,
    onChooseStyle: () -> Unit,
    onHistoryItemClick: (id: String) -> Unit,
    onOpenLogin: (
        source: AuthNavSource,
        onResult: (Boolean) -> Unit,
    ) -> Unit,
    onOpenBanner: (onResult: (Boolean) -> Unit) -> Unit,
    onOpenStartScreenBanner: (onResult: (Boolean) -> Unit) -> Unit,
    onCloseClick: () -> Unit,
) {
    // StartParams carrying the source is handed to Koin as a construction parameter, so the view
    // model knows which entry point opened the screen.
    val viewModel = koinViewModel<StartViewModel> {
        parametersOf(
            StartParams(source),
        )
    }
    ObserveLifecycle(viewModel)

    val context = LocalContext.current

    val state = viewModel.state.collectAsState().value

    // Keyed on viewModel, so collection restarts only for a different view model instance. The
    // navigation callbacks used here are the ones captured when the effect launched, not later
    // recompositions' values.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is OpenHistoryItem -> onHistoryItemClick(effect.id)
                is NavigateToCustomization -> onStyleClick(effect.styleId)
                ChooseStyle -> onChooseStyle()
                ShowStylesSoonToast -> {
                    Toast.makeText(context, 2131952623, Toast.LENGTH_SHORT).show()
                }
                ShowNetworkErrorToast -> {
                    Toast.makeText(context, 2131951778, Toast.LENGTH_SHORT).show()
                }
                is ShowLogin -> onOpenLogin(
                    effect.source,
                    viewModel::onLoginResult,
                )
                // The banner's Boolean result is ignored, and coins are refreshed on the view
                // model's dispatcher in every case. The refresh runs in viewModelScope, so it is
                // cancelled if the view model is cleared.
                OpenCreditsBanner -> onOpenBanner { _ ->
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.refreshCoins()
                    }
                }
                OpenStartScreenBanner -> onOpenStartScreenBanner(
                    viewModel::onStartScreenBannerResult,
                )
            }
        }
    }

    val pendingResume = state.pendingResume

    // Restarts whenever pendingResume changes. Calling clearPendingResume after navigating stops
    // the same action from running again. Null or any other value does nothing.
    LaunchedEffect(pendingResume) {
        when (pendingResume) {
            is NavigateToCustomization -> {
                onStyleClick(pendingResume.styleId)
                viewModel.clearPendingResume()
            }
            ChooseStyle -> {
                onChooseStyle()
                viewModel.clearPendingResume()
            }
            else -> Unit
        }
    }

    val labels = VideoGenLabels(
        title = stringResource(2131952619),
        chooseStyle = stringResource(2131952597),
        historyTitle = stringResource(2131952594),
        historyEmptyTitle = stringResource(2131952595),
        historyEmptySubtitle = stringResource(2131952610),
        badgeLow = stringResource(2131952605),
        creditsPrefix = stringResource(2131952604),
    )

    // Remembered per view model so VideoGenContent gets a stable lambda. The flag is checked and
    // set on the tapping thread before the coroutine starts. The finally block resets it even if
    // handleGenerate throws or is cancelled. Example: with two quick taps, the first sets the flag
    // and the second sees true and is dropped until handleGenerate returns.
    val onStyleClick = remember<(VideoStyleUiModel) -> Unit>(viewModel) {
        { style ->
            val styleId = style.id
            // handleGenerate receives a lambda that builds the effect, not the effect itself.
            val action = { NavigateToCustomization(styleId) }
            // Only one style action may run at a time.
            if (!viewModel.isActionInProgress) {
                viewModel.isActionInProgress = true
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    try {
                        viewModel.handleGenerate(action)
                    } finally {
                        viewModel.isActionInProgress = false
                    }
                }
            }
        }
    }
    val onHistoryTap = remember<(VideoHistoryUiModel) -> Unit>(viewModel) {
        { item ->
            val id = item.id
            // Looks the item up in the current state at tap time. An item no longer in history is
            // ignored.
            val historyItem = viewModel.state.value.history.firstOrNull { it.id == id }
            if (historyItem != null) {
                // HistoryProcessing maps to null, so taps on items still processing are neither
                // logged nor opened.
                val tapState = when (historyItem) {
                    is HistoryReady -> "ready"
                    is HistoryError -> "processing_error"
                    is HistoryDeleted -> "deleted"
                    is HistoryProcessing -> null
                }
                if (tapState != null) {
                    viewModel.analytics.logEvent(
                        "video_gen_history_tap",
                        "feature" to "photo_to_video",
                        "state" to tapState,
                    )
                    // Errored and deleted items are logged but not opened. A ready item opens only
                    // while no style action is running and pendingAction is empty.
                    if (historyItem is HistoryReady && !viewModel.isActionInProgress && viewModel.pendingAction.get() == null) {
                        viewModel.postEffect(OpenHistoryItem(id))
                    }
                }
            }
        }
    }
    // Remembered method references keep the same function instance across recompositions.
    val onChooseStyleClicked = remember(viewModel) {
        viewModel::onChooseStyleClicked
    }
    val onCreditBadgeClicked = remember(viewModel) {
        viewModel::onCreditBadgeClicked
    }

    // State fields pass straight through; onCloseClick is forwarded without going through the view
    // model.
    VideoGenContent(
        styles = state.styles,
        history = state.history,
        labels = labels,
        coins = state.coins,
        creditsKnown = state.creditsKnown,
        creditsVisible = state.creditsVisible,
        stylesLoading = state.stylesLoading,
        historyLoaded = state.historyLoaded,
        onClose = onCloseClick,
        onStyleClick = onStyleClick,
        onChooseStyle = onChooseStyleClicked,
        onHistoryTap = onHistoryTap,
        onCreditBadgeClick = onCreditBadgeClicked,
    )
}
