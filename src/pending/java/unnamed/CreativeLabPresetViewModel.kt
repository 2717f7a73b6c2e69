/*
 * Drives a preset image-generation screen. Its state holds the chosen images, either one selected
 * preset option or a free-text prompt, submission progress, and limit and restriction dialogs.
 * Input methods edit that state through mutableState.update. submit snapshots the state, stores a
 * retry closure over that snapshot and launches submitPreset. submitPreset builds preset
 * parameters, calls the generator, logs analytics, uploads the result through
 * Preconditions.upload, and turns each GenerationResult into either a one-shot action or a state
 * flag. Subscription actions carry the stored retry closure so a successful purchase can repeat
 * the last submission.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_creative_lab.domain.model.CreativeLabPresetParams
import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreativeLabPresetViewModel(
    args: PresetArgs,
    private val generator: PresetGenerator,
    private val uploader: CreativeLabApi,
    private val analytics: AnalyticsTracker,
    private val errorMapper: RestrictionInfoSource,
    private val config: CoroutineDispatcher,
) : BaseViewModel() {

    sealed class PresetAction : ViewAction {
        data object SubmittedAction : PresetAction()
        data class ShowErrorMessageAction(@StringRes val errorRes: Int) : PresetAction()
        data class NavigateToSubscriptionAction(
            val placement: Placement,
            val onSuccess: suspend () -> Unit = {},
            val authNavSource: AuthNavSource? = null,
        ) : PresetAction()
    }

    data class PresetTextViewState(
        val minImages: Int = 0,
        val maxImages: Int = 1,
        val imageUris: List<Uri> = emptyList(),
        val selectedOptionId: String? = null,
        val freeText: String = "",
        val pendingOptionId: String? = null,
        val isSubmitting: Boolean = false,
        val showFreeLimitDialog: Boolean = false,
        val showDailyLimitDialog: Boolean = false,
        val enforcement: EditError? = null,
    ) : ViewState {
        /**
         * Submission needs no run in progress, an option or non-blank text, and enough images;
         * with minImages 1 and no images, even filled-in text cannot be submitted.
         */
        val canSubmit: Boolean
            get() = !isSubmitting && (selectedOptionId != null || freeText.isNotBlank()) &&
                    imageUris.size >= minImages
    }

    private val presetType = args.presetType

    // Repeats the last submission; run after a successful subscription purchase.
    private var retryAction: (suspend () -> Unit)? = null

    init {
        analytics.logFeatureOpened(presetType.analyticsName)
        // The opening image is put in front of the list only while the list is below the type's
        // imageLimit; a full list is left unchanged.
        args.imageUri?.let { uri ->
            mutableState.update { current ->
                if (current.imageUris.size < presetType.imageLimit) {
                    current.copy(imageUris = listOf(uri) + current.imageUris)
                } else current
            }
        }
    }

    override fun createInitialState(): ViewState =
        PresetTextViewState(minImages = presetType.minImages, maxImages = presetType.maxImages)

    /**
     * Only isSubmitting is reset, so dialog and enforcement flags set during a submission survive
     * and the UI can still show them.
     */
    private fun stripTransientFlags(current: PresetTextViewState) =
        current.copy(
            isSubmitting = false,
        )

    private suspend fun submitPreset(current: PresetTextViewState) {
        // submit already set this flag, but a run started through retryAction, such as a
        // subscription onSuccess, also needs it.
        mutableState.update { it.copy(isSubmitting = true) }
        try {
            val optionId = current.selectedOptionId
            // Free text becomes a custom prompt only when no option is selected, so an option
            // always takes precedence over text.
            val freeTextPrompt: String? =
                current.freeText.takeIf { it.isNotBlank() && optionId == null }
            // The option id goes into the parameter field that matches the preset type; any other
            // type gets default parameters without the id, and with no option the parameters are
            // null.
            val imageUrl = if (optionId != null) {
                when (presetType) {
                    EditType.SWAP_BACKGROUND ->
                        CreativeLabPresetParams(backgroundId = optionId)
                    EditType.CREATE_POSTER ->
                        CreativeLabPresetParams(posterStyleId = optionId)
                    EditType.CREATE_WALLPAPER ->
                        CreativeLabPresetParams(wallpaperStyleId = optionId)
                    else ->
                        CreativeLabPresetParams()
                }
            } else {
                null
            }

            val generateResult = generator.generate(
                presetType = presetType,
                imageUris = current.imageUris,
                presetParams = imageUrl,
                customPrompt = freeTextPrompt,
            )
            // A failed generation shows the generic error and returns early; the finally block
            // still clears isSubmitting.
            val generated = generateResult.getOrElse {
                sendAction(PresetAction.ShowErrorMessageAction(R.string.screen_edit_error))
                return
            }

            val toolId = presetType.analyticsName
            // The logged prompt is the option id, or else "custom_" plus the text, so the text
            // "sunset" is logged as "custom_sunset"; the image count is logged only for poster,
            // wallpaper and tattoo types.
            analytics.logGenerationStartedDefault(
                tool = toolId,
                prompt = optionId ?: if (freeTextPrompt != null) "custom_$freeTextPrompt" else null,
                numberOfImages = if (presetType in listOf(
                        EditType.CREATE_POSTER,
                        EditType.CREATE_WALLPAPER,
                        EditType.CREATE_TATTOO,
                    )
                ) {
                    current.imageUris.size
                } else null,
            )

            // Only Success emits SubmittedAction; the limit outcomes raise dialog flags, and a
            // restriction is stored in enforcement for the UI to show until dismissErrorDialog
            // clears it.
            when (val result = Preconditions.upload(uploader = uploader, image = generated)) {
                GenerationResult.Success -> {
                    sendAction(PresetAction.SubmittedAction)
                }
                GenerationResult.FreeLimit -> {
                    analytics.logFreeImagesReached()
                    mutableState.update { it.copy(showFreeLimitDialog = true) }
                }
                GenerationResult.DailyLimit -> {
                    analytics.track("pro_images_in_chat_reached")
                    mutableState.update { it.copy(showDailyLimitDialog = true) }
                }
                GenerationResult.PaywallRequired -> {
                    // The closure is read into a local when the action is built, so onSuccess runs
                    // the retry that was stored at this moment.
                    val retry = retryAction
                    sendAction(
                        PresetAction.NavigateToSubscriptionAction(
                            placement = TakePhotoToolCatalog.findByType(presetType).placement,
                            onSuccess = { retry?.invoke() },
                        ),
                    )
                }
                is GenerationResult.RestrictionError -> {
                    mutableState.update {
                        it.copy(
                            enforcement = errorMapper.createRestriction(
                                type = result.info.type,
                                code = result.info.code,
                                title = result.info.title,
                                message = result.info.message,
                            ),
                        )
                    }
                }
                GenerationResult.NetworkError -> {
                    sendAction(PresetAction.ShowErrorMessageAction(R.string.screen_edit_offline_title))
                }
                GenerationResult.GenerationFailed -> {
                    sendAction(PresetAction.ShowErrorMessageAction(R.string.screen_edit_error))
                }
            }
        } finally {
            // Runs on every exit, including the early return and exceptions, so the submit button
            // becomes usable again.
            mutableState.update(::stripTransientFlags)
        }
    }

    fun updateFreeText(text: String) {
        mutableState.update { current ->
            val limited = text.limit(500)
            current.copy(
                freeText = limited,
                selectedOptionId = if (limited.isNotBlank()) null else current.selectedOptionId,
            )
        }
    }

    fun submit() {
        // A snapshot is taken so the run and its retry use the inputs as they were at tap time,
        // not later edits.
        val current = state.value
        if (!current.canSubmit) return
        // Set synchronously before launching, so a second tap finds canSubmit false and returns.
        mutableState.update { it.copy(isSubmitting = true) }
        // Each submit replaces the retry, so a retry repeats only the latest snapshot.
        retryAction = { submitPreset(current) }
        viewModelScope.launch {
            submitPreset(current)
        }
    }

    fun selectOption(optionId: String) {
        val current = state.value
        // With text present, the option is parked in pendingOptionId until clearPendingOption
        // confirms replacing the text; otherwise tapping the already selected id deselects it.
        if (current.freeText.isNotBlank()) {
            mutableState.update { it.copy(pendingOptionId = optionId) }
        } else {
            mutableState.update {
                it.copy(
                    selectedOptionId = if (it.selectedOptionId == optionId) null else optionId,
                )
            }
        }
    }

    fun clearPendingOption() {
        // Confirms the swap: the pending option becomes the selection and the text is cleared;
        // with no pending option the selection becomes null.
        mutableState.update {
            it.copy(
                selectedOptionId = it.pendingOptionId,
                freeText = "",
                pendingOptionId = null,
            )
        }
    }

    fun dismissError() {
        // Cancels a pending swap only; the text and the current selection stay as they are.
        mutableState.update { it.copy(pendingOptionId = null) }
    }

    fun dismissFreeLimitDialog() {
        mutableState.update { it.copy(showFreeLimitDialog = false) }
    }

    fun openSubscription() {
        // Unlike the PaywallRequired path, which takes its placement from the tool catalog, this
        // always uses CREATION_LIMIT and closes the free-limit dialog before navigating.
        val retry = retryAction
        mutableState.update { it.copy(showFreeLimitDialog = false) }
        sendAction(
            PresetAction.NavigateToSubscriptionAction(
                placement = Placement.CREATION_LIMIT,
                onSuccess = { retry?.invoke() },
            ),
        )
    }

    fun dismissLimitDialogs() {
        mutableState.update {
            it.copy(
                showDailyLimitDialog = false,
                showFreeLimitDialog = false,
            )
        }
    }

    fun dismissErrorDialog() {
        mutableState.update { it.copy(enforcement = null) }
    }
}
