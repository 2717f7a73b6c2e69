/*
 * Drives the tattoo creation screen. The state holds the chosen images, description, color, size,
 * placement and style. submit sends them to tattooGenerator, passes the resulting URL to
 * imageSaver, and maps each GenerationResult either to a one-shot UI action or to a dialog field
 * in the state. clearDialogs resets those dialog fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import android.net.Uri
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_creative_lab.domain.model.CreativeLabPresetParams
import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.flow.update

class TattooViewModel(
    private val tattooGenerator: TattooGenerator,
    private val imageSaver: CreativeLabApi,
    private val analytics: AnalyticsTracker,
    private val textFactory: RestrictionInfoSource,
    private val contextProvider: CoroutineDispatcher,
) : BaseViewModel<TattooViewModel.TattooViewState, TattooViewModel.TattooAction>() {

    // Run again after the user comes back from the subscription screen
    var submitRetry: TattooSubmitRetry? = null

    /**
     * This is logged once for each view model instance, at creation.
     */
    init {
        analytics.logFeatureOpened(EditType.CREATE_TATTOO.key)
    }

    override fun initialState(): TattooViewState = TattooViewState()

    /**
     * These are one-shot events for the UI, sent through sendAction rather than kept in the state.
     */
    sealed class TattooAction : ViewAction {
        data object SubmittedAction : TattooAction()
        data class ShowErrorMessageAction(val errorRes: Int) : TattooAction()
        // onSuccess does nothing by default. submit fills it with the retry captured at the moment
        // the paywall is reached.
        data class NavigateToSubscriptionAction(
            val placement: Placement,
            val onSuccess: suspend () -> Unit = {},
            val authNavSource: AuthNavSource? = null
        ) : TattooAction()
    }

    fun clearDialogs() {
        stateFlow.update { it.copy(enforcement = null, showFreeLimitDialog = false, showDailyLimitDialog = false) }
    }

    suspend fun submit(state: TattooViewState) {
        // If size, placement or style is missing, submit returns before isSubmitting is set. A
        // blank description becomes null.
        val size = state.size ?: return
        val placement = state.placement ?: return
        val style = state.style ?: return
        val description = state.description.takeIf { it.isNotBlank() }

        // The finally block resets isSubmitting on every exit, including exceptions and coroutine
        // cancellation.
        stateFlow.update { it.copy(isSubmitting = true) }
        try {
            // Only the color and the tattoo placement, style and size are set; the other presets keep their defaults
            val presetParams = CreativeLabPresetParams(
                null, null, null, null, null,
                state.color.key,
                null, null, null, null, null,
                placement.key, style.key, size.key,
            )
            val result = tattooGenerator.generate(EditType.CREATE_TATTOO, state.imageUris, presetParams, description)
            // Analytics are logged only after generation succeeds. A description such as "roses"
            // is reported with the subtype "custom_roses".
            result.onSuccess { resultUrl ->
                analytics.logGenerationStarted(
                    type = EditType.CREATE_TATTOO.key,
                    subtype = description?.let { "custom_$it" },
                    vibe = style.key, tattoo_color = state.color.key,
                    tattoo_placement = placement.key, tattoo_size = size.key,
                    image_count = state.imageUris.size,
                )
                // Success emits SubmittedAction. The two limit cases raise dialog flags in the
                // state instead of sending an action.
                when (val saveResult = imageSaver.save(resultUrl)) {
                    GenerationResult.Success -> sendAction(TattooAction.SubmittedAction)
                    GenerationResult.FreeLimit -> { analytics.logFreeImagesReached(); stateFlow.update { it.copy(showFreeLimitDialog = true) } }
                    GenerationResult.DailyLimitReached -> { analytics.track("pro_images_in_chat_reached"); stateFlow.update { it.copy(showDailyLimitDialog = true) } }
                    GenerationResult.PaywallRequired -> {
                        // submitRetry is read at this point, so a later change to the field does
                        // not affect this callback. If it is null, returning from the subscription
                        // screen does nothing.
                        val retry = submitRetry
                        sendAction(
                            TattooAction.NavigateToSubscriptionAction(
                                placement = TakePhotoToolCatalog.findByType(EditType.CREATE_TATTOO).placement,
                                onSuccess = { retry?.retry() },
                            ),
                        )
                    }
                    GenerationResult.NetworkError -> sendAction(TattooAction.ShowErrorMessageAction(R.string.network_error_retry))
                    // A failed generate call shows the same message.
                    GenerationResult.GenerationFailed -> sendAction(TattooAction.ShowErrorMessageAction(R.string.aura_failed_to_generate))
                    is GenerationResult.RestrictionRequired -> stateFlow.update {
                        // The restriction details become a RestrictionState, which stays in the
                        // state until clearDialogs resets it.
                        it.copy(enforcement = textFactory.createRestriction(saveResult.details.title, saveResult.details.subtitle, saveResult.details.description, saveResult.details.buttonText))
                    }
                }
            }.onFailure { sendAction(TattooAction.ShowErrorMessageAction(R.string.aura_failed_to_generate)) }
        } finally { stateFlow.update { it.copy(isSubmitting = false) } }
    }

    data class TattooViewState(
        val imageUris: List<Uri> = emptyList(),
        val description: String = "",
        val color: TattooColor = TattooColor.BLACK_WHITE,
        val size: TattooSize? = null,
        val placement: TattooPlacement? = null,
        val style: TattooStyle? = null,
        val isSubmitting: Boolean = false,
        val showFreeLimitDialog: Boolean = false,
        val showDailyLimitDialog: Boolean = false,
        val enforcement: RestrictionState? = null,
    ) : ViewState {
        /**
         * This is true only when no submission is running and size, placement and style are all
         * set. Images and description are not required.
         */
        val isReadyToSubmit: Boolean
            get() = !isSubmitting && size != null && placement != null && style != null
    }
}
