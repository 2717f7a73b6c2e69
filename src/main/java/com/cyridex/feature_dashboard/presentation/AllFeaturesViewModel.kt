/*
 * Backs the all-features screen. On creation it loads the feature list on `dispatcherIo` and puts
 * it into the view state. Item clicks become one-shot navigation actions sent through
 * `sendAction`. Premium features first check the subscription: subscribers navigate at once,
 * others get a subscription action that carries the navigation as its `onSuccess` callback. The
 * photo-summary flow needs a set order of view callbacks: take-photo action, then
 * `onPhotoForRecognitionTaken`, then text recognition, then `onInputTextRecognized`, which builds
 * the query and opens the summary chat.
 */
package com.cyridex.feature_dashboard.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_dashboard.analytics.AnalyticsAdapter
import subscription.CheckHasSubscriptionUseCase
import com.cyridex.feature_dashboard.analytics.FeatureSource
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_base.presentation.BaseViewModel.Action
import com.cyridex.lib_base.presentation.BaseViewModel.ViewState
import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_router.features.ControllableFeature
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prompts.GetPromptQueryUseCase

internal class AllFeaturesViewModel(
    private val allFeaturesProvider: AllFeaturesProvider,
    private val getPromptQueryUseCase: GetPromptQueryUseCase,
    private val analyticsAdapter: AnalyticsAdapter,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<AllFeaturesViewModel.AllFeaturesViewState, AllFeaturesViewModel.AllFeaturesAction>() {
    /**
     * The list stays empty until the loader in `init` finishes, so the view first renders with no
     * items.
     */
    data class AllFeaturesViewState(
        val features: List<FeatureListItem> = emptyList(),
    ) : ViewState

    /**
     * Each action is a one-shot navigation request. `covering` carries the tapped prompt through
     * the photo flow so that it comes back with the recognized text.
     */
    sealed class AllFeaturesAction : Action {
        data class NavigateToSummaryByPhotoChatAction(val text: String) : AllFeaturesAction()
        data class NavigateToTakePhotoForRecognitionAction(val covering: Prompt) : AllFeaturesAction()
        data class NavigateToTextRecognitionAction(val imageUri: Uri, val covering: Prompt? = null) : AllFeaturesAction()
        data class NavigateToPromptChatAction(val prompt: Prompt) : AllFeaturesAction()
        data class NavigateToFileChatAction(val textId: String) : AllFeaturesAction()
        data object NavigateToWebSearchChatAction : AllFeaturesAction()
        data object NavigateToProImageChatAction : AllFeaturesAction()
        data object NavigateToYoutubeUploadAction : AllFeaturesAction()
        data object NavigateToUrlMasterAction : AllFeaturesAction()
        data object NavigateToDocMasterAction : AllFeaturesAction()
        data object NavigateToImageUploadAction : AllFeaturesAction()

        /**
         * `onSuccess` holds the gated navigation so the view can run it after a purchase. It
         * defaults to a no-op.
         */
        data class NavigateToSubscriptionAction(
            val htmlType: HtmlType,
            val placement: Placement,
            val onSuccess: () -> Unit = {},
        ) : AllFeaturesAction()
    }

    /**
     * Runs once per ViewModel instance. The state is replaced through `copy`, so any other fields
     * added later keep their values.
     */
    init {
        viewModelScope.launch(dispatcherIo) {
            val features = allFeaturesProvider.getAllFeatures()

            reduceState {
                it.copy(features = features)
            }
        }
    }

    override val initialState get() = AllFeaturesViewState()

    fun onFeatureItemClicked(item: FeatureListItem) {
        // Tracking happens before dispatch and for every item type, including the ones that fall
        // into `else` and do nothing.
        analyticsAdapter.trackFeatureClicked(FeatureSource.ALL_FEATURES, item.analyticsName)
        when (item) {
            is FeatureListItem.PremiumFeatureWrapper -> openFeature(item.premiumFeatureItem.controllableFeature)
            is FeatureListItem.PromptWrapper -> onPromptClicked(item.prompt)
            else -> {}
        }
    }

    private fun onPromptClicked(prompt: Prompt) {
        // Only the prompt whose id matches `MAKE_SUMMARY_BY_PHOTO` detours through the camera.
        // Every other prompt opens the prompt chat directly.
        if (prompt.id == CustomAction.MAKE_SUMMARY_BY_PHOTO.promptId) {
            openTakePhotoForRecognition(prompt)
        } else {
            sendAction(AllFeaturesAction.NavigateToPromptChatAction(prompt))
        }
    }

    /**
     * A null prompt is still forwarded. The drop happens later, in `onInputTextRecognized`.
     */
    fun onPhotoForRecognitionTaken(
        uri: Uri,
        prompt: Prompt?,
    ) {
        viewModelScope.launch(dispatcherIo) {
            // Navigation waits 200 ms after the photo result comes in.
            delay(200)

            sendAction(AllFeaturesAction.NavigateToTextRecognitionAction(uri, prompt))
        }
    }

    /**
     * The expression body returns the launched `Job`, unlike the other handlers. The navigation
     * follows a 500 ms delay.
     */
    fun onTextUploaded(textId: String) =
        viewModelScope.launch(dispatcherIo) {
            delay(500)

            sendAction(AllFeaturesAction.NavigateToFileChatAction(textId))
        }

    fun onInputTextRecognized(
        text: String,
        prompt: Prompt?,
    ) {
        viewModelScope.launch(dispatcherIo) {
            // Without a prompt, the recognized text is discarded and no navigation happens.
            if (prompt == null) {
                return@launch
            }

            onGetSummaryByPhotoTextRecognized(prompt, text)
        }
    }

    private suspend fun onGetSummaryByPhotoTextRecognized(
        prompt: Prompt,
        text: String,
    ) {
        // The local `text` shadows the parameter and holds the built query. If the use case
        // returns null, the method returns without navigating.
        val text = getPromptQueryUseCase(prompt, text) ?: return

        sendAction(AllFeaturesAction.NavigateToSummaryByPhotoChatAction(text))
    }

    private fun openTakePhotoForRecognition(prompt: Prompt) {
        sendAction(AllFeaturesAction.NavigateToTakePhotoForRecognitionAction(prompt))
    }

    /**
     * Features not matched here do nothing. A click on one is still tracked by
     * `onFeatureItemClicked`.
     */
    fun openFeature(controllableFeature: ControllableFeature) {
        when (controllableFeature) {
            ControllableFeature.DOC_MASTER -> onDocMasterClicked()
            ControllableFeature.YOUTUBE_SUMMARY -> onYoutubeSummaryClicked()
            ControllableFeature.WEB_SEARCH -> onWebSearchClicked()
            ControllableFeature.URL_MASTER -> onUrlMasterClicked()
            ControllableFeature.IMAGE_PRO_SETTINGS -> onProImageSettingsClicked()
            ControllableFeature.IMAGE_UPLOAD -> onImageUploadClicked()
            else -> {}
        }
    }

    /**
     * Calls `onSuccess` only when `isEnable` is true. Every caller in this class passes `true`, so
     * the lambda always runs.
     */
    inline fun runOnSuccess(
        isEnable: Boolean,
        crossinline onSuccess: () -> Unit,
    ) {
        if (isEnable) {
            onSuccess()
        }
    }

    private fun onWebSearchClicked() {
        // Each gated handler follows the same steps: wait 200 ms, then run the subscription check,
        // all inside a coroutine on `dispatcherIo`.
        viewModelScope.launch(dispatcherIo) {
            delay(200)

            runSubscriptionDependentTask(
                type = HtmlType.WEB_SEARCH,
                placement = Placement.WEB_SEARCH,
                task = { runOnSuccess(true) { sendAction(AllFeaturesAction.NavigateToWebSearchChatAction) } }
            )
        }
    }

    private fun onImageUploadClicked() {
        viewModelScope.launch(dispatcherIo) {
            delay(200)

            runSubscriptionDependentTask(
                type = HtmlType.IMAGE_UPLOAD,
                placement = Placement.IMAGE_UPLOAD,
                task = { runOnSuccess(true) { sendAction(AllFeaturesAction.NavigateToImageUploadAction) } }
            )
        }
    }

    private fun onDocMasterClicked() {
        viewModelScope.launch(dispatcherIo) {
            delay(200)

            runSubscriptionDependentTask(
                type = HtmlType.DOC_MASTER,
                placement = Placement.DOC_MASTER,
                task = { runOnSuccess(true) { sendAction(AllFeaturesAction.NavigateToDocMasterAction) } }
            )
        }
    }

    private fun onUrlMasterClicked() {
        viewModelScope.launch(dispatcherIo) {
            delay(200)

            runSubscriptionDependentTask(
                type = HtmlType.URL_MASTER,
                placement = Placement.URL_MASTER,
                task = { runOnSuccess(true) { sendAction(AllFeaturesAction.NavigateToUrlMasterAction) } }
            )
        }
    }

    private fun onYoutubeSummaryClicked() {
        viewModelScope.launch(dispatcherIo) {
            delay(200)
            runSubscriptionDependentTask(
                type = HtmlType.YOUTUBE_SUMMARY,
                placement = Placement.YOUTUBE_SUMMARY,
                task = { runOnSuccess(true) { sendAction(AllFeaturesAction.NavigateToYoutubeUploadAction) } }
            )
        }
    }

    private fun onProImageSettingsClicked() {
        viewModelScope.launch(dispatcherIo) {
            delay(200)
            runSubscriptionDependentTask(
                type = HtmlType.PRO_IMAGE_SETTINGS,
                placement = Placement.PRO_IMAGE_SETTINGS,
                task = { runOnSuccess(true) { sendAction(AllFeaturesAction.NavigateToProImageChatAction) } }
            )
        }
    }

    // Runs the task for subscribers; otherwise asks the view to open the subscription screen with the task as callback.
    private suspend fun runSubscriptionDependentTask(
        type: HtmlType,
        placement: Placement,
        task: () -> Unit,
    ) {
        // The check runs in the caller's coroutine. For subscribers, the task and its `sendAction`
        // run there directly.
        if (checkHasSubscriptionUseCase()) {
            task()
        } else {
            // Here the task is not run. It is handed to the view inside the action, and navigation
            // happens only if the view invokes `onSuccess`.
            sendAction(AllFeaturesAction.NavigateToSubscriptionAction(htmlType = type, placement = placement, onSuccess = task))
        }
    }
}
