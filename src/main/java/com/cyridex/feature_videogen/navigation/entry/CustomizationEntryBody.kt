/*
 * Hosts the style customization screen: it gets a view model built from the style id and photo
 * URL, draws the view model's state, and turns its one-shot events into navigation, login, banner,
 * image-picker and toast actions. Results from those outside flows go back to the view model
 * through its callbacks. A local flag shows a bottom sheet for choosing another style. The sheet
 * reads preview ids from the view model's state and writes straight into its mutable state,
 * requested-id set and selected-style fields.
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
import com.cyridex.feature_videogen.R
import kotlinx.coroutines.flow.update
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppBottomSheet
import unnamed.CustomizationArgs
import unnamed.CustomizationEvent
import unnamed.CustomizationViewModel
import unnamed.NestedBottomSheet
import unnamed.StyleCustomizationLabels
import unnamed.StyleCustomizationScreen
import unnamed.StyleCustomizationState
import unnamed.ObserveLifecycle

@Composable
internal fun CustomizationEntryBody(
    styleId: String,
    photoUrl: String,
    onNavigateToProcessing: (String) -> Unit,
    onBack: () -> Unit,
    onOpenImagePicker: ((Uri) -> Unit) -> Unit,
    onOpenLogin: (AuthNavSource, (Boolean) -> Unit) -> Unit,
    onOpenBanner: ((Boolean) -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // Koin passes CustomizationArgs to the view model as a parameter, so the view model starts
    // from the style and photo given to this entry.
    val viewModel =
        koinViewModel<CustomizationViewModel>(parameters = { parametersOf(CustomizationArgs(styleId, photoUrl)) })
    ObserveLifecycle(viewModel)
    // Collecting as state makes the screen recompose whenever the view model publishes a new
    // state.
    val uiState by viewModel.state.collectAsState()
    // Kept with remember, so the flag survives recomposition but starts as false whenever this
    // composable enters composition again.
    var showStyleSheet by remember { mutableStateOf(false) }

    // Keyed on the view model, so collection starts once per instance and is cancelled when this
    // composable leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { event ->
            when (event) {
                is CustomizationEvent.NavigateToProcessing -> {
                    onNavigateToProcessing(event.jobId)
                }

                is CustomizationEvent.OpenLogin -> {
                    // The login flow reports success or failure back to onLoginResult, so the view
                    // model can continue its pending action.
                    onOpenLogin(event.source) { success -> viewModel.onLoginResult(success) }
                }

                CustomizationEvent.ShowErrorToast ->
                    Toast.makeText(context, R.string.msg_video_generation_error, Toast.LENGTH_SHORT).show()

                CustomizationEvent.ShowNoInternetToast ->
                    Toast.makeText(context, R.string.msg_no_internet, Toast.LENGTH_SHORT).show()

                CustomizationEvent.OpenBannerForResult -> {
                    // The banner's boolean result is forwarded, unlike the credits path below.
                    onOpenBanner { success -> viewModel.onBannerResult(success) }
                }

                CustomizationEvent.OpenBannerFromCredits -> {
                    // The banner result is not used here; the view model is notified once it closes.
                    onOpenBanner { viewModel.onCreditBannerClosed() }
                }

                CustomizationEvent.OpenImagePicker ->
                    onOpenImagePicker { uri -> viewModel.onPhotoSelected(uri) }

                CustomizationEvent.ShowFeedbackSentToast ->
                    Toast.makeText(context, R.string.msg_feedback_sent, Toast.LENGTH_SHORT).show()

                CustomizationEvent.ShowUnknownErrorToast ->
                    Toast.makeText(context, R.string.msg_unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // photoSelected is true only for a non-blank URL, so an empty or whitespace-only photoUrl
    // counts as no photo.
    StyleCustomizationScreen(
        state = StyleCustomizationState(
            photoUrl = uiState.photoUrl,
            styleName = uiState.styleName,
            styleThumbnailUrl = uiState.styleThumbnailUrl,
            stylePosterUrl = uiState.stylePosterUrl,
            coins = uiState.coins,
            creditsKnown = uiState.creditsKnown,
            creditsVisible = uiState.creditsVisible,
            photoSelected = uiState.photoUrl.isNotBlank(),
            isSubmitting = uiState.isSubmitting,
        ),
        labels = StyleCustomizationLabels(
            title = stringResource(R.string.customization_title),
            videoStyleLabel = stringResource(R.string.voice_card_video_style),
            generateLabel = stringResource(R.string.voice_generate_button),
            creditsAddLabel = stringResource(R.string.credits_add),
        ),
        onBack = onBack,
        onEditPhotoClick = { viewModel.onEditPhotoClicked() },
        onStyleCardClick = { showStyleSheet = true },
        onGenerateClick = { viewModel.onApplyClicked() },
        onCreditsClick = { viewModel.onCreditBadgeClicked() },
    )

    if (showStyleSheet) {
        // This lambda is used both by the outer sheet and by the nested sheet's own dismiss, so
        // either path hides the sheet, resets preview state and forgets which styles were
        // previewed.
        val onDismiss = {
            showStyleSheet = false
            viewModel.resetState()
            viewModel.requestedIds.clear()
        }
        AppBottomSheet(onDismissRequest = onDismiss) {
            NestedBottomSheet(
                title = stringResource(R.string.customization_choose_style),
                sections = uiState.pickerSections,
                activeStyleId = uiState.sheetActivePreviewStyleId,
                activeSectionId = uiState.sheetActivePreviewCategoryId,
                onStyleClick = { section, style ->
                    val isOpening = !viewModel.isSelected(style.id, section.id)
                    viewModel.mutableState.update {
                        // Style and category ids are set or cleared together. Tapping the style
                        // that is already previewed clears both and closes its preview, while
                        // tapping any other style previews it.
                        it.copy(
                            sheetActivePreviewStyleId = if (isOpening) style.id else null,
                            sheetActivePreviewCategoryId = if (isOpening) section.id else null,
                        )
                    }
                    if (isOpening) {
                        // Records each style previewed during this sheet session, and only the
                        // first tap logs a preview play.
                        viewModel.requestedIds.add(style.id)
                        viewModel.tracker.logPreviewPlay(style.id, section.id, "choose_style_customization_sheet")
                    }
                },
                onStyleGenerate = { section, style ->
                    if (viewModel.isSelected(style.id, section.id)) {
                        // Generating from the sheet only resets the active preview here and does
                        // not start generation.
                        viewModel.resetState()
                    }
                },
                onStyleInfo = { section, style, feedback ->
                    if (viewModel.isSelected(style.id, section.id)) {
                        viewModel.resetState()
                        // Feedback is logged and a toast shown only when the style is the one
                        // being previewed.
                        viewModel.tracker.logPreviewError(style.id, feedback.id)
                        viewModel.postEffect(CustomizationEvent.ShowFeedbackSentToast)
                    }
                },
                onStyleConfirm = { section, style ->
                    val isNewSelection = viewModel.requestedIds.contains(style.id)
                    val preset = viewModel.availableStyles.firstOrNull { it.id == style.id }
                    if (preset != null) {
                        // Runs only when the style exists in availableStyles. selectedStyleId
                        // takes the preset value and initialStyleId takes the id, and if nothing
                        // matches, nothing changes but the sheet still closes.
                        viewModel.selectedStyleId = preset.preset
                        viewModel.initialStyleId = preset.id
                        // isNewSelection is true only if the style was previewed in this session,
                        // because requestedIds is cleared on every dismiss and confirm.
                        viewModel.tracker.logStyleSelected(style.id, section.id, "choose_style_customization_sheet", isNewSelection)
                        viewModel.requestedIds.clear()
                        viewModel.resetState()
                        // Only the style card fields change; the photo and the other state are
                        // kept.
                        viewModel.mutableState.update {
                            it.copy(
                                styleName = preset.name,
                                styleThumbnailUrl = preset.previewUrl,
                                stylePosterUrl = preset.posterUrl,
                            )
                        }
                    }
                    showStyleSheet = false
                },
                onDismiss = onDismiss,
            )
        }
    }
}
