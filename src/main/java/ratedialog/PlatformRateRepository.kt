package ratedialog

import app.system.AppVersionProvider
import storage.KeyValueStorage
import unnamed.PreferenceKey

/** Remembers that Play's review flow has run, for the app version that showed it. */
interface PlatformRateRepository {
    suspend fun savePlatformRateDialogShown()
}

class PlatformRateRepositoryImpl(
    private val keyValueStorage: KeyValueStorage,
    private val appVersionProvider: AppVersionProvider,
) : PlatformRateRepository {
    override suspend fun savePlatformRateDialogShown() {
        keyValueStorage.putString(PreferenceKey.REVIEW_LAST_VERSION, appVersionProvider.getVersionName())
    }
}
