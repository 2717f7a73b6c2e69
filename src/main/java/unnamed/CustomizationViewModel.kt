/*
 * Manages one screen that turns a chosen photo and video style into an animate generation request.
 * On start it loads the style catalogue and picks the style given by the arguments. A tap on apply
 * runs a fixed chain: refresh the coin balance, stop at the paywall if it is known to be empty,
 * check sign-in and selection, then create the generation and navigate to its processing screen.
 * The isProcessing flag is shared across this chain to block repeat taps. Paywall and login
 * results re-enter the chain from the start.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.mvi.base.ViewState
import auth.SettingsStore
import featureswitch.FeatureSwitcher
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomizationViewModel(
    private val args: CustomizationArgs,
    private val styleSource: StyleSource,
    private val creditsSource: CreditsSource,
    private val settings: SettingsStore,
    private val featureFlags: FeatureSwitcher,
    private val authChecker: AuthStateProvider,
    val tracker: VideoGenAnalytics,
    private val dispatcher: CoroutineDispatcher,
    private val generations: CreativeLabApi,
) : BaseViewModel<CustomizationViewModel.CustomizationViewState, CustomizationEvent>() {

    data class CustomizationViewState(
        val photoUrl: String = "",
        val styleName: String = "",
        val styleThumbnailUrl: String = "",
        val stylePosterUrl: String = "",
        val coins: Int = 0,
        val creditsKnown: Boolean = false,
        val creditsVisible: Boolean = false,
        val pickerSections: List<VideoStyleSection> = emptyList(),
        val isSubmitting: Boolean = false,
        val sheetActivePreviewStyleId: String? = null,
        val sheetActivePreviewCategoryId: String? = null,
    ) : ViewState

    /**
     * A blank argument leaves photoUri null, so submit reports a missing selection until a photo
     * is picked, even though the initial state shows the argument string.
     */
    private var photoUri: Uri? = args.photoUri.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
    private var sections: List<VideoStyle> = emptyList()
    private val clickedStyleIds = LinkedHashSet<String>()
    var initialStyleId: String = args.styleId

    /** The styles that can be chosen (the sections' styles, each id once). */
    val availableStyles: List<VideoStyle> get() = sections

    /** The styles previewed while the style sheet is open. */
    val requestedIds = LinkedHashSet<String>()
    var selectedStyleId: String? = null
    /**
     * Set by onApplyClicked and cleared on each early exit of refreshCredits and submit, and after
     * the generation call returns; while it is true, further apply taps are ignored.
     */
    @Volatile var isProcessing = false

    /** Generate: the balance is read again first, so that an empty one opens the paywall instead. */
    fun onApplyClicked() {
        if (isProcessing) return
        isProcessing = true
        viewModelScope.launch(dispatcher) {
            // Passing true forces a fresh balance read before the credit check.
            refreshCredits(true)
        }
    }

    fun onEditPhotoClicked() {
        postEffect(CustomizationEvent.OpenImagePicker)
    }

    fun onPhotoSelected(uri: Uri) {
        photoUri = uri
        mutableState.update { it.copy(photoUrl = uri.toString()) }
    }

    fun onCreditBadgeClicked() {
        postEffect(CustomizationEvent.OpenBannerFromCredits)
    }

    fun onCreditBannerClosed() {
        // Reloads the balance after the paywall closes, so a purchase shows in the badge.
        viewModelScope.launch(dispatcher) { fetchCredits() }
    }

    /** After a purchase on the paywall the generation goes ahead. */
    fun onBannerResult(purchased: Boolean) {
        if (purchased) onApplyClicked()
    }

    /** After a sign-in the generation goes ahead. */
    fun onLoginResult(success: Boolean) {
        if (success) onApplyClicked()
    }

    override fun createInitialState() = CustomizationViewState(photoUrl = args.photoUri)

    override fun onStart() {
        viewModelScope.launch(dispatcher) {
            loadCustomization()
            // The coachmark waits 800 ms, and only after the catalogue load has finished.
            delay(800)
            postEffect(CustomizationEffects.TriggerCreditsCoachmark)
        }
    }

    override fun onClear() {
        resetState()
    }

    fun resetState() {
        mutableState.update {
            it.copy(
                sheetActivePreviewStyleId = null,
                sheetActivePreviewCategoryId = null,
            )
        }
    }

    /**
     * Both ids must match, so the same style shown under another category is not selected.
     */
    fun isSelected(styleId: String, categoryId: String): Boolean {
        val current = state.value
        return current.sheetActivePreviewStyleId == styleId &&
                current.sheetActivePreviewCategoryId == categoryId
    }

    private suspend fun fetchCredits() {
        // On failure, coins and creditsKnown keep their previous values.
        creditsSource.loadHistory().onSuccess { credits ->
            mutableState.update { it.copy(coins = credits.coins, creditsKnown = true) }
        }
    }

    private suspend fun refreshCredits(hasSufficientCredits: Boolean) {
        if (hasSufficientCredits) fetchCredits()
        val current = state.value
        // A balance that was never loaded does not block the request. For example, known with 0
        // coins opens the paywall, while known with 3 coins or unknown proceeds to submit.
        if (current.creditsKnown && current.coins <= 0) {
            isProcessing = false
            postEffect(CustomizationEffects.InsufficientCredits)
            return
        }
        submit()
    }


    private suspend fun loadCustomization() {
        val result = styleSource.loadVideoEffects()
        // Top-level styles come first, so when an id also appears in a section, distinctBy keeps
        // the top-level copy.
        sections = (result.styles + result.sections.flatMap { it.styles }).distinctBy { it.id }

        // If the initial id is missing, state is never updated, so name, images and picker
        // sections stay empty and selectedStyleId stays null.
        val selectedTab = sections.find { it.id == initialStyleId }
            ?: return

        // The preset value, not the style id, becomes the look sent with the request.
        selectedStyleId = selectedTab.preset

        mutableState.update {
            it.copy(
                styleName = selectedTab.name,
                styleThumbnailUrl = selectedTab.previewUrl,
                stylePosterUrl = selectedTab.posterUrl,
                pickerSections = result.sections.distinctBy { section -> section.id }
                    .map { section -> section.toVideoStyleSection() },
            )
        }
    }

    fun submit() {
        if (authChecker.isAuthorized().not()) {
            isProcessing = false
            postEffect(CustomizationEffects.AuthRequired)
            return
        }

        // Both a selected style and a photo are required to start.
        val styleId = selectedStyleId
        val uri = photoUri
        if (styleId == null || uri == null) {
            isProcessing = false
            postEffect(CustomizationEffects.SelectionMissing)
            return
        }

        // isSubmitting stays true until createGeneration returns inside the coroutine below.
        mutableState.update { it.copy(isSubmitting = true) }

        // The photo is animated in the chosen style by the web API (the creative lab engine's
        // animate generation); processing follows the row under this local id.
        val localId = UUID.randomUUID().toString()
        viewModelScope.launch(dispatcher) {
            generations.createGeneration(
                CreativeLabTask(
                    id = localId,
                    serviceType = CreativeLabService.ANIMATE,
                    prompt = state.value.styleName,
                    attachedImageUris = listOf(uri),
                    look = styleId,
                    origin = HistoryRepository.VIDEO_GEN_ORIGIN,
                ),
            )
            // The flags are cleared before navigating, so the screen can accept a new request when
            // the user returns.
            mutableState.update { it.copy(isSubmitting = false) }
            isProcessing = false
            postEffect(CustomizationEvent.NavigateToProcessing(localId))
        }
    }
}
