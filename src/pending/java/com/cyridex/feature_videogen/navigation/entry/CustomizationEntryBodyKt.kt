/*
 * Connects a Koin view model, built for the given post id, to the customization screen. Each state
 * emission is mapped into screen state and strings, and user actions go back to the view model. A
 * separate stream of events from the view model becomes navigation, login and banner calls or
 * short toasts, and some of their results go back into the view model. A local flag controls the
 * style bottom sheet, and closing the sheet stops the preview and clears the previewed ids.
 */
package com.cyridex.feature_videogen.navigation.entry

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.cyridex.feature_auth.analytics.AuthNavSource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.BottomSheet
import unnamed.CustomizationEntryParams
import unnamed.CustomizationScreen
import unnamed.CustomizationScreenState
import unnamed.CustomizationScreenStrings
import unnamed.CustomizationViewModel
import unnamed.NavigateToProcessing
import unnamed.ObserveLifecycle
import unnamed.OpenBanner
import unnamed.OpenCreditsBanner
import unnamed.OpenLogin
import unnamed.ShowConnectionErrorToast
import unnamed.ShowErrorToast
import unnamed.ShowPreviewErrorToast
import unnamed.ShowUnknownErrorToast
import unnamed.StyleSelection

@Composable
fun CustomizationEntryBody(
    postId: String,
    onNavigateToProcessing: (String) -> Unit,
    onBack: () -> Unit,
    onOpenImagePicker: (onImagePicked: (Uri) -> Unit) -> Unit,
    onOpenLogin: (source: AuthNavSource, onLoginResult: (Boolean) -> Unit) -> Unit,
    onOpenBanner: (onBannerResult: (Boolean) -> Unit) -> Unit
) {
    // parametersOf hands CustomizationEntryParams(postId) to the view model's Koin definition, and
    // koinViewModel returns the same instance for the same owner across recompositions.
    val viewModel = koinViewModel<CustomizationViewModel>(
        parameters = { parametersOf(CustomizationEntryParams(postId)) }
    )
    ObserveLifecycle(viewModel)
    val context = LocalContext.current

    // Reading .value during composition makes this body recompose on every state emission; state
    // is a snapshot for this pass only.
    val state = viewModel.state.collectAsState().value
    var showStyleSheet by remember { mutableStateOf(false) }

    // Without a photo the picker is opened right away.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs only on first composition, so the check sees the first state
        // collected; a later blank value does not reopen the picker.
        if (state.selectedPhotoUris.isBlank()) {
            onOpenImagePicker(viewModel::onPhotoSelected)
        }
    }

    // Keyed on viewModel, the collector restarts only if the instance changes, and events are
    // handled one at a time in the order they are emitted.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is NavigateToProcessing -> onNavigateToProcessing(event.generationId)
                is OpenLogin -> onOpenLogin(event.source) { loggedIn ->
                    if (loggedIn) {
                        // A successful login retries apply; a false result leaves the screen as it
                        // is.
                        viewModel.onApplyClicked()
                    }
                }

                ShowErrorToast -> Toast.makeText(context, 2131952577, Toast.LENGTH_SHORT).show()
                ShowConnectionErrorToast -> Toast.makeText(context, 2131951777, Toast.LENGTH_SHORT).show()
                OpenBanner -> onOpenBanner(viewModel::onBannerResult)
                // Unlike OpenBanner, which forwards the boolean to onBannerResult, this ignores
                // the banner result and only reports that it closed.
                OpenCreditsBanner -> onOpenBanner { _ -> viewModel.onCreditsBannerClosed() }
                ShowPreviewErrorToast -> Toast.makeText(context, 2131952576, Toast.LENGTH_SHORT).show()
                ShowUnknownErrorToast -> Toast.makeText(context, 2131951776, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The seventh argument is true only when selectedPhotoUris holds non-blank text, so both ""
    // and "  " give false.
    val screenState = CustomizationScreenState(
        state.selectedPhotoUris,
        state.styleName,
        state.styleImageUrl,
        state.styleVideoUrl,
        state.creditsCost,
        state.creditsBalance,
        !state.selectedPhotoUris.isBlank(),
        state.isLoading
    )
    val strings = CustomizationScreenStrings(
        stringResource(2131952574),
        stringResource(2131952565),
        stringResource(2131952579),
        stringResource(2131952558)
    )

    CustomizationScreen(
        state = screenState,
        strings = strings,
        onBack = onBack,
        onPickPhoto = { onOpenImagePicker(viewModel::onPhotoSelected) },
        onChooseStyle = { showStyleSheet = true },
        onApply = viewModel::onApplyClicked,
        onCreditBadge = viewModel::onCreditBadgeClicked
    )

    if (showStyleSheet) {
        // Both the sheet's dismiss request and StyleSelection's onDismiss use this, so either path
        // hides the sheet, stops the preview and clears the previewed ids in the same order.
        val dismissStyleSheet: () -> Unit = {
            showStyleSheet = false
            viewModel.stopPreview()
            viewModel.previewedStyleIds.clear()
        }
        BottomSheet(onDismissRequest = dismissStyleSheet) {
            // Each callback passes the style id first and the group id second to the view model,
            // and state.selectedPhotoId is passed as selectedGroupId.
            StyleSelection(
                title = stringResource(2131952546),
                styles = state.styleCatalog,
                selectedStyleId = state.selectedStyleId,
                selectedGroupId = state.selectedPhotoId,
                onStyleSelected = { group, style ->
                    viewModel.onStyleChosen(style.id, group.id)
                    showStyleSheet = false
                },
                onPreviewClick = { group, style -> viewModel.onPreviewClicked(style.id, group.id) },
                onPreviewFinished = { group, style -> viewModel.onPreviewFinished(style.id, group.id) },
                onPreviewError = { group, style, error -> viewModel.onPreviewError(style.id, group.id, error) },
                onDismiss = dismissStyleSheet
            )
        }
    }
}
