/*
 * Keeps the image detail screen's arguments and its save flow. Construction rebuilds the
 * navigation arguments from SavedStateHandle with the same key rules as
 * DetailedImageFragmentArgs.fromBundle. The initial state carries only the image URL. saveImage
 * logs the tap and sends ImageSaveAction, then sends at most one rate dialog action, preferring
 * the custom dialog over the platform one.
 */
package app.imagedetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsTracker
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import app.rate.model.CustomRateEvent
import app.rate.model.PlatformRateEvent
import app.rate.usecase.AudioPlayer
import app.rate.usecase.AudioRecorder
import app.subscription.SubscriptionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailedImageViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsAdapter: AnalyticsTracker,
    val checkPlatformRateDialogRequiredUseCase: AudioPlayer,
    val checkCustomRateDialogRequiredUseCase: AudioRecorder,
    val checkHasSubscriptionUseCase: SubscriptionChecker,
) : BaseViewModel() {

    val args: DetailedImageFragmentArgs

    init {
        // Construction throws without imageUrl, so the view model cannot exist with a missing
        // image.
        if (!savedStateHandle.contains("imageUrl")) {
            throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
        } else {
            val imageUrl = savedStateHandle.get<String>("imageUrl")
                ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")

            // An absent key and a stored null both leave feature null; imageSource follows the
            // same rule.
            val feature = if (!savedStateHandle.contains("feature")) {
                null
            } else {
                savedStateHandle.get<String>("feature")
            }

            val imageSource = if (!savedStateHandle.contains("imageSource")) {
                null
            } else {
                savedStateHandle.get<String>("imageSource")
            }

            this.args = DetailedImageFragmentArgs(imageUrl, feature, imageSource)
        }
    }

    override fun createInitialState(): ViewState =
        DetailedImageState(imageUrl = args.imageUrl)

    fun saveImage() {
        // This runs on the IO dispatcher. The subscription check comes before the custom rate
        // check because its result is an input to that check.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsAdapter.logSaveImageTap("screen", args.feature, args.imageSource)
            sendAction(ImageSaveAction)
            val hasSubscription = checkHasSubscriptionUseCase.hasSubscription()
            val customRateDialogResult = checkCustomRateDialogRequiredUseCase.check(
                CustomRateEvent.IMAGE_SAVE,
                hasSubscription
            )
            val platformRateDialogResult = checkPlatformRateDialogRequiredUseCase.check(PlatformRateEvent.IMAGE_SAVE)
            // If both checks say show, only ShowCustomRateDialogAction is sent. If neither does,
            // nothing follows ImageSaveAction.
            if (customRateDialogResult.shouldShow) {
                sendAction(ShowCustomRateDialogAction(customRateDialogResult))
            } else if (platformRateDialogResult.shouldShow) {
                sendAction(ShowPlatformRateDialogAction(platformRateDialogResult))
            }
        }
    }
}
