package unnamed

import app.system.AppVersionProvider
import storage.KeyValueStorage

/**
 * Asks for a rating with the app's own dialog until the user has rated there; after that, with
 * Play's review once for each app version (the version that last showed it is stored when its
 * flow has run).
 */
class RatingsInteractor(
    private val keyValueStorage: KeyValueStorage,
    private val appVersionProvider: AppVersionProvider,
) {
    suspend fun checkRatingIsAvailable(): RatingCheck =
        RatingCheck(
            when {
                !keyValueStorage.getBoolean(PreferenceKey.CUSTOM_REVIEW_RATED) -> RateDialogResult.Custom
                keyValueStorage.getString(PreferenceKey.REVIEW_LAST_VERSION) != appVersionProvider.getVersionName() ->
                    RateDialogResult.Platform(keyValueStorage.getLong(PreferenceKey.SESSION))
                else -> null
            },
        )
}

/** A rate dialog to show, or none, in which case the caller goes on with its own work. */
class RatingCheck(private val result: RateDialogResult?) {
    suspend fun fold(onRateDialogResult: (RateDialogResult) -> Unit, onNoDialog: suspend () -> Unit) {
        if (result != null) onRateDialogResult(result) else onNoDialog()
    }
}
