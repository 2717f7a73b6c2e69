/*
 * Drives an image-preset screen: it holds the picked image and submit status in PresetViewState
 * and sends one-off Actions for navigation and errors. processImage uploads the image through
 * ImageGenerator, submits the returned file id to CreativeLabApi, and maps each submit result to a
 * state change, an analytics event or an Action. The edit type from PresetParams is read once and
 * reused for analytics, the upload and the paywall placement. presetHandler must be assigned
 * before processImage can reach the paywall branch.
 */
package unnamed

import android.net.Uri
import androidx.annotation.StringRes
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.flow.update

class PresetViewModel(
    params: PresetParams,
    private val imageGenerator: ImageGenerator,
    private val chatInteractor: CreativeLabApi,
    private val analytics: AnalyticsTracker,
    private val messageFormatter: RestrictionInfoSource,
    private val coroutineDispatcher: DispatcherProvider,
) : BaseViewModel<PresetViewModel.PresetViewState, PresetViewModel.Action>() {

    /**
     * This is declared before init, so it is already set when the init block logs the opening
     * event.
     */
    private val sessionParams: EditType = params.editType()

    init {
        analytics.logFeatureOpened(sessionParams.analyticsName())
        // A URI passed in params preselects the image; without one, imageUri stays null.
        params.imageUri()?.let {
            setImageUri(it)
        }
    }

    override fun createInitialState() = PresetViewState()

    /**
     * Only the submitting flag is cleared; dialog flags and enforcement stay as they were set
     * during the submit.
     */
    private fun PresetViewState.reset() = copy(isSubmitting = false)

    sealed class Action : ViewAction {
        data class NavigateToSubscriptionAction(
            val placement: Placement,
            val onSuccess: suspend () -> Unit = {},
            val authNavSource: AuthNavSource? = null,
        ) : Action()

        data object SubmittedAction : Action()
        data class ShowErrorMessageAction(
            @param:StringRes val errorRes: Int
        ) : Action()
    }

    /**
     * The bound reference presetHandler::invoke reads this property when the paywall action is
     * built, so it must be assigned by then or access throws.
     */
    lateinit var presetHandler: UriProcessor

    fun clearSubmitState() {
        // Only the restriction info is cleared; the image and the dialog flags are kept.
        stateFlow().update { it.copy(enforcement = null) }
    }

    fun setImageUri(uri: Uri) {
        stateFlow().update { it.copy(imageUri = uri) }
    }

    suspend fun processImage(uri: Uri) {
        stateFlow().update { it.copy(isSubmitting = true) }
        try {
            val params = sessionParams
            imageGenerator.uploadImages(params, listOf(uri), null, null).onSuccess { fileId ->
                analytics.logGenerationStarted(params.analyticsName())
                // Each submit outcome gets exactly one reaction here; an upload failure never
                // reaches this when.
                when (val result = chatInteractor.submitImage(fileId)) {
                    SubmitSuccess -> {
                        sendAction(Action.SubmittedAction)
                    }

                    FreeLimit -> {
                        analytics.logFreeImagesReached()
                        stateFlow().update {
                            it.copy(showFreeLimitDialog = true)
                        }
                    }

                    DailyLimit -> {
                        analytics.track("pro_images_in_chat_reached")
                        stateFlow().update {
                            it.copy(showDailyLimitDialog = true)
                        }
                    }

                    PaywallRequired -> {
                        sendAction(
                            Action.NavigateToSubscriptionAction(
                                placement = TakePhotoToolCatalog.findByType(params).placement,
                                onSuccess = presetHandler::invoke,
                            )
                        )
                    }

                    is Restricted -> {
                        // The restriction fields are formatted into a RestrictionState inside the
                        // update, so the state is replaced in one step.
                        val info = result.info
                        stateFlow().update { state ->
                            val enforcement = messageFormatter.createRestriction(
                                info.resources,
                                info.remainingImages,
                                info.graceMessageCount,
                                info.totalMessageLimit,
                            )
                            state.copy(enforcement = enforcement)
                        }
                    }

                    NetworkError -> sendAction(Action.ShowErrorMessageAction(R.string.feature_creative_lab_network_error))
                    GenerationFailed -> sendAction(Action.ShowErrorMessageAction(R.string.feature_creative_lab_generation_error))
                }
            }.onFailure {
                // An upload failure shows the same generation error as a failed generation.
                sendAction(Action.ShowErrorMessageAction(R.string.feature_creative_lab_generation_error))
            }
        } finally {
            // This runs in finally, so isSubmitting returns to false after success, failure, an
            // exception or cancellation.
            stateFlow().update { it.reset() }
        }
    }

    data class PresetViewState(
        val imageUri: Uri? = null,
        val isSubmitting: Boolean = false,
        val showFreeLimitDialog: Boolean = false,
        val showDailyLimitDialog: Boolean = false,
        val enforcement: RestrictionState? = null,
    ) : ResultItem
}
