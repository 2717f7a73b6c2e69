/*
 * Drives a screen where the user writes a prompt, attaches images and switches between a create
 * tab and a transform tab. All screen data lives in one immutable CreativeLabViewState, replaced
 * through updateState, while one-off events go to the view as CreativeLabAction values through
 * sendAction. Construction logs open events on the IO dispatcher, seeds the aspect ratio, model
 * and tab, adds the configured attachments and starts collecting image updates. Attached URIs are
 * also written as strings into SavedStateHandle, which createInitialState reads back;
 * addAttachments and removeAttachment both save before they update state, so the two stay in step.
 * Gated work travels inside login or subscription actions as a suspend callback.
 */
package unnamed

import com.cyridex.lib_config.ConfigKey
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics3.AnalyticsTracker
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewAction
import app.mvi.base.ViewState
import com.cyridex.lib_router.features.ControllableFeature
import featureswitch.FeatureSwitcher
import kotlinx.coroutines.launch

class CreativeLabViewModel
    constructor(
        private val config: CreativeLabArgs,
        private val savedStateHandle: SavedStateHandle,
        private val imageSource: ImageSource,
        val creativeLabApi: CreativeLabApi,
        val promptRepository: PromptRepository,
        val styleRepository: StyleRepository,
        private val sessionProvider: SessionProvider,
        private val cacheManager: CacheManager,
        private val aiModelProvider: ModelProvider,
        private val imageRepository: ImageRepository,
        private val permissionGate: EventLogger3,
        private val uploadService: UploadService,
        private val translator: Translator,
        private val textTranslator: TextTranslator,
        val analytics: AnalyticsTracker,
        private val featureToggles: FeatureSwitcher,
        private val presetsRepository: PresetsRepository,
        private val loginState: RestrictionInfoSource,
        private val ioDispatcher: CoroutineDispatcher,
        private val authStatus: AuthStateProvider,
    ) : BaseViewModel() {
        // Matches config.source against each PromoSource's source string; a source that matches no
        // entry falls back to MAIN.
        private val entrySource: PromoSource =
            PromoSource.entries.find { it.source == config.source }
                ?: PromoSource.MAIN

        private var refreshJob: Job? = null
        private var transformFeedPage = TransformFeedPage()

        private val sectionJobs = LinkedHashMap<String, Job>()

        private lateinit var navCallbacks: CreativeLabNavigator

        init {
            // Runs on ioDispatcher, concurrently with the rest of init, so the state setup below
            // does not wait for the analytics calls.
            viewModelScope.launch(ioDispatcher) {
                // MAIN_TRANSFORM is reported as "main"; every other entry source reports its own
                // source string.
                val trackingSource = if (entrySource == PromoSource.MAIN_TRANSFORM) "main" else entrySource.source
                analytics.logEvent("image_lab_open", "source" to trackingSource)
                val chatOrigin =
                    when (resolveTab()) {
                        SegmentPosition.CREATE -> "creative_lab"
                        SegmentPosition.TRANSFORM -> "transform"
                    }
                analytics.logEvent("chat_open", "chat_origin" to chatOrigin)

                // Only the transform tab gets the extra transform_image_open event.
                if (resolveTab() == SegmentPosition.TRANSFORM) {
                    // Any entry source other than these four ends the coroutine through
                    // return@launch, so transform_image_open is not logged, although the two
                    // earlier events already were.
                    val openSource =
                        when (entrySource) {
                            PromoSource.MAIN_TRANSFORM -> "main"
                            PromoSource.WHATS_NEW_TRANSFORM -> "whats_new"
                            PromoSource.HYPE_TRANSFORM -> "hype_banner"
                            PromoSource.PROMO_EVENT -> "promo_event"
                            else -> return@launch
                        }
                    analytics.logEvent("transform_image_open", "source" to openSource)
                }
            }
            val defaultAspectRatio = sessionProvider.defaultAspectRatio()
            val defaultModel = aiModelProvider.defaultModel()
            val transformEnabled = featureToggles.isEnabled(ControllableFeature.PHOTO_TRANSFORM)
            // Replaces the defaults from createInitialState with the provider values and the tab
            // chosen by resolveTab.
            updateState {
                (this as CreativeLabViewState).copy(
                    selectedAspectRatio = defaultAspectRatio,
                    selectedModel = defaultModel,
                    isTransformTabVisible = transformEnabled,
                    selectedTab = resolveTab(),
                )
            }
            // The key is absent only when nothing has been saved yet. After recreation the
            // restored list is kept. Re-adding the config URIs would find them all attached
            // already and send ShowAttachmentAlreadyAddedAction. An empty config list returns
            // early and saves nothing, so the key stays absent.
            if (!savedStateHandle.contains(ATTACHED_URIS_KEY)) {
                addAttachments(config.attachedImageUris)
            }
            // Every emission of imageSource.updates() goes to the handler. The collection runs in
            // viewModelScope, so it ends when the ViewModel is cleared.
            imageSource
                .updates()
                .onEach(imageUpdateHandler(this))
                .launchIn(viewModelScope)
            // The transform feed and the inspirations load through other versions' members
            // (RefreshStateCoroutine, ListStateUpdater wait in src/pending).
        }

        // Rebuilds the attachment list from the saved strings with toUri; with no saved key the
        // list starts empty. All other fields keep their defaults until init updates them.
        override fun createInitialState(): ViewState {
            val uris = savedStateHandle.get<ArrayList<String>>(ATTACHED_URIS_KEY)?.map { it.toUri() } ?: emptyList()
            return CreativeLabViewState(
                attachedImageUris = uris,
            )
        }

        // Each call to onEnter launches a new coroutine on ioDispatcher that runs
        // startFeedObserver.
        override fun onEnter() {
            // The first commit also started an auth observer here (startAuthObserver), which is in
            // no file and not yet written over the app's SessionEvents.
            viewModelScope.launch(ioDispatcher) {
                startFeedObserver(this@CreativeLabViewModel)
            }
        }

        // TRANSFORM needs both a transform entry source and the PHOTO_TRANSFORM toggle; with the
        // toggle off every source lands on CREATE. The toggle is read anew on each call.
        fun resolveTab(): SegmentPosition {
            val transformEnabled = featureToggles.isEnabled(ControllableFeature.PHOTO_TRANSFORM)
            return if (isTransformScreen(entrySource) && transformEnabled) {
                SegmentPosition.TRANSFORM
            } else {
                SegmentPosition.CREATE
            }
        }

        // Returns the first translation that differs from the prompt, otherwise the last one equal to it.
        private suspend fun translatePrompt(prompt: String): String? {
            var translatedButUnchanged: String? = null
            // Iterates the inspiration items present when the call began, so state changes during
            // the suspended translate calls do not alter the loop.
            val items = (state.value as CreativeLabViewState).inspirationItems.toMutableList()
            for (item in items) {
                // Items whose key translates to null are skipped, so if every item yields null the
                // result is null. Example with prompt "cat": results "cat", null, "dog" return
                // "dog"; results "cat", "cat" return "cat".
                val result = textTranslator.translate(item.translationKey()) ?: continue
                if (result != prompt) {
                    return result
                }
                translatedButUnchanged = result
            }
            return translatedButUnchanged
        }

        private suspend fun requirePermissionThen(
            placement: Placement,
            block: suspend () -> Unit,
        ) {
            // When not granted, block is not run here; it travels as the action's onSuccess for
            // the receiver to run. When granted, it runs directly in the caller's coroutine.
            if (!permissionGate.isGranted()) {
                sendAction(CreativeLabAction.NavigateToSubscriptionAction(placement, block, null))
                return
            }
            block()
        }

        // Inspirations start in the loading state (isInspirationLoading true), while the transform
        // feed starts not loading. enforcement stays null until set, and resetPrompt clears it.
        data class CreativeLabViewState(
            val feedItems: List<CreativeLabItemEntity> = emptyList(),
            val promptText: String = "",
            val attachedImageUris: List<Uri> = emptyList(),
            val selectedAspectRatio: AspectRatio = AspectRatio.PORTRAIT,
            val isFirstEntry: Boolean = true,
            val selectedModel: ImageModel = ImageModel.OPENAI,
            val showModelPicker: Boolean = false,
            val showSettingsPopup: Boolean = false,
            val showDailyLimitDialog: Boolean = false,
            val showFreeLimitDialog: Boolean = false,
            val enforcement: RestrictionState? = null,
            val selectedTab: SegmentPosition = SegmentPosition.CREATE,
            val isTransformTabVisible: Boolean = false,
            val transformFeedSections: List<CardItem> = emptyList(),
            val isTransformFeedLoading: Boolean = false,
            val enabledPresets: List<CreativeLabPresetUi> = emptyList(),
            val inspirationItems: List<InspirationItem> = emptyList(),
            val isInspirationLoading: Boolean = true,
        ) : ViewState

        // Each action is sent once through sendAction; unlike the state, it does not describe what
        // the screen shows.
        sealed class CreativeLabAction : ViewAction {
            data class NavigateToPresetAction(
                val presetApiId: String,
            ) : CreativeLabAction()

            data class ShowErrorMessageAction(
                @StringRes val errorRes: Int,
            ) : CreativeLabAction()

            data object NavigateBackAction : CreativeLabAction()

            data class OpenArtaCaseAction(
                val styleId: String,
            ) : CreativeLabAction()

            data object FocusPromptInputAction : CreativeLabAction()

            data class OpenInspirationDetailAction(
                val imageUrl: String,
                val infoUrl: String,
            ) : CreativeLabAction()

            /**
             * onSuccess carries the work that requireAuth deferred because the user was not
             * authorized.
             */
            data class ShowLoginSheetAction(
                val source: AuthNavSource,
                val onSuccess: suspend () -> Unit = {},
            ) : CreativeLabAction()

            /**
             * onSuccess carries the block that requirePermissionThen deferred; it defaults to
             * doing nothing, as in onFreeLimitDialogConfirmed.
             */
            data class NavigateToSubscriptionAction(
                val placement: Placement,
                val onSuccess: suspend () -> Unit = {},
                val authNavSource: AuthNavSource? = null,
            ) : CreativeLabAction()

            /**
             * maxSelectableImages is the free slot count worked out in onAttachImageClicked,
             * always at least 1.
             */
            data class ShowAttachmentPickerAction(
                val maxSelectableImages: Int,
            ) : CreativeLabAction()

            data object ShowAttachmentAlreadyAddedAction : CreativeLabAction()

            data class ShowAttachmentLimitReachedAction(
                val maxImages: Int,
            ) : CreativeLabAction()

            data object ShowUnsupportedSectionToastAction : CreativeLabAction()

            data class OpenImageDetailAction(
                val itemId: String,
            ) : CreativeLabAction()

            data object ClearPromptFocusAction : CreativeLabAction()
        }

        // Reads a Long from the preferences and narrows it to Int. Zero or negative means 10;
        // otherwise it is capped at 10. Example: 4 gives 4, 25 gives 10, 0 gives 10.
        fun maxAttachments(): Int {
            val configValue = presetsRepository.getPreferences().getLong(ConfigKey.MAX_IMAGES_LOAD).toInt()
            return if (configValue <= 0) {
                10
            } else {
                minOf(configValue, 10)
            }
        }

        fun addAttachments(uris: List<Uri>) {
            // An empty list returns at once, with no save and no event.
            if (uris.isEmpty()) return
            val current = (state.value as CreativeLabViewState).attachedImageUris
            val maxAttachments = maxAttachments()
            // distinct drops repeats inside the request, and filterNot drops URIs that are already
            // attached.
            val uniqueUris =
                uris
                    .distinct()
                    .filterNot { it in current }
            // coerceAtLeast(0) keeps take from getting a negative count, which would throw, when a
            // lowered cap leaves more attached than allowed.
            val remainingSlots = (maxAttachments - current.size).coerceAtLeast(0)
            // Accepts the first URIs in request order and drops any beyond the free slots.
            val accepted = uniqueUris.take(remainingSlots)
            if (accepted.isNotEmpty()) {
                val updated = current + accepted
                saveAttachedUris(updated)
                updateState {
                    (this as CreativeLabViewState).copy(
                        attachedImageUris = updated,
                        showSettingsPopup = false,
                    )
                }
            }
            // The limit message wins over the duplicate message. Example with cap 10 and 8
            // attached: a request [a, b, b, c] gives unique [a, b, c] and 2 slots, so [a, b] are
            // added, c is dropped and the limit message is sent. A request [a, a] gives unique
            // [a], and 1 < 2 sends the duplicate message.
            if (uniqueUris.size > remainingSlots) {
                sendAction(CreativeLabAction.ShowAttachmentLimitReachedAction(maxAttachments))
            } else if (uniqueUris.size < uris.size) {
                sendAction(CreativeLabAction.ShowAttachmentAlreadyAddedAction)
            }
        }

        /** The attach button: the picker for the pictures still allowed, or the limit's message. */
        fun onAttachImageClicked() {
            // The result can be negative if a lowered cap leaves more attached than allowed; the
            // check below treats that as no room.
            val remaining = maxAttachments() - (state.value as CreativeLabViewState).attachedImageUris.size
            if (remaining <= 0) {
                sendAction(CreativeLabAction.ShowAttachmentLimitReachedAction(maxAttachments()))
            } else {
                sendAction(CreativeLabAction.ShowAttachmentPickerAction(remaining))
            }
        }

        fun removeAttachment(uri: Uri) {
            // Removes the first equal URI. An unknown URI leaves the list unchanged, but it is
            // still saved and written to state.
            val updated = (state.value as CreativeLabViewState).attachedImageUris - uri
            saveAttachedUris(updated)
            updateState { (this as CreativeLabViewState).copy(attachedImageUris = updated) }
        }

        /** The free limit dialog's confirm: the dialog closes and the subscription screen opens. */
        fun onFreeLimitDialogConfirmed() {
            updateState { (this as CreativeLabViewState).copy(showFreeLimitDialog = false) }
            sendAction(CreativeLabAction.NavigateToSubscriptionAction(Placement.CREATION_LIMIT))
        }

        fun resetPrompt() {
            // Only enforcement is cleared; promptText and attachments stay.
            updateState { (this as CreativeLabViewState).copy(enforcement = null) }
        }

        fun selectTab(tab: SegmentPosition): Boolean {
            val currentTab = (state.value as CreativeLabViewState).selectedTab

            // Returns false without touching state when the tab is already selected, so the caller
            // can tell a real switch from a repeated tap.
            if (currentTab == tab) {
                return false
            }
            updateState { (this as CreativeLabViewState).copy(selectedTab = tab) }
            return true
        }

        fun requireAuth(
            source: AuthNavSource,
            onSuccess: suspend () -> Unit,
        ) {
            // An unauthorized user gets the login sheet carrying onSuccess. Otherwise onSuccess
            // runs at once in viewModelScope on ioDispatcher, not inline as in
            // requirePermissionThen.
            if (!authStatus.isAuthorized()) {
                sendAction(CreativeLabAction.ShowLoginSheetAction(source, onSuccess))
                return
            }
            viewModelScope.launch(ioDispatcher) {
                onSuccess()
            }
        }

        fun saveAttachedUris(uris: List<Uri>) {
            // Stored as an ArrayList of strings, the form createInitialState reads back under the
            // same key.
            savedStateHandle[ATTACHED_URIS_KEY] = ArrayList(uris.map { it.toString() })
        }

        companion object {
            /**
             * One key shared by saveAttachedUris, createInitialState and the presence check in
             * init.
             */
            private const val ATTACHED_URIS_KEY = "attached_image_uris"
        }
    }
