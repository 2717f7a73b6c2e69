package unnamed

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import com.cyridex.lib_base.presentation.BaseViewModel
import storage.KeyValueStorage

/** What the rate dialog asks its fragment to do. */
sealed class RateDialogEffect : BaseViewModel.Action {
    data object DismissDialog : RateDialogEffect()
}

/**
 * The custom rate dialog: rating remembers that the user rated (the rating check then offers no
 * more dialogs) and reports it with the place that opened the dialog; either button closes it.
 */
class RateDialogViewModel(
    private val storage: KeyValueStorage,
    private val analytics: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<RateDialogViewModel.State, RateDialogEffect>() {

    private val args = CustomRateDialogArgs.fromSavedStateHandle(savedStateHandle)

    override val initialState = State

    fun onRateButtonClick() {
        // Stored before the dialog closes, so whoever reacts to the close already sees it.
        storage.putBoolean(PreferenceKey.CUSTOM_REVIEW_RATED, true)
        sendAction(RateDialogEffect.DismissDialog)
        analytics.trackEvent(AnalyticsEvent("custom_rr_rate").also { AnalyticsEvent.addProperty(it, "place", args.place) })
    }

    fun onDismissButtonClick() {
        sendAction(RateDialogEffect.DismissDialog)
    }

    object State : BaseViewModel.ViewState
}
