package unnamed

import storage.KeyValueStorage

/** Asks for a rating with the app's own dialog until the user has rated. */
class RatingsInteractor(private val keyValueStorage: KeyValueStorage) {
    suspend fun checkRatingIsAvailable(): RatingCheck =
        RatingCheck(if (keyValueStorage.getBoolean(PreferenceKey.CUSTOM_REVIEW_RATED)) null else RateDialogResult.Custom)
}

/** A rate dialog to show, or none, in which case the caller goes on with its own work. */
class RatingCheck(private val result: RateDialogResult?) {
    suspend fun fold(onRateDialogResult: (RateDialogResult) -> Unit, onReasonToCheckInITinue: suspend () -> Unit) {
        if (result != null) onRateDialogResult(result) else onReasonToCheckInITinue()
    }
}
