package unnamed

import com.cyridex.chat.ChatApp
import kotlinx.coroutines.CoroutineScope

/**
 * Prepares Play Integrity for this process, then asks for the install's verdict.
 */
class ProcessStartJob(private val app: ChatApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.integrityClient.prepareToken()
        app.integrityClient.fetchIntegrityVerdict()
    }
}

/**
 * Ties crash reports to the user id that analytics use.
 */
class BackgroundStartJob(private val app: ChatApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.crashReporter.setUserId(app.preferences.getString(PreferenceKey.QONVERSION_USER_ID))
    }
}

/**
 * Loads the CMS sections of the app's language ahead of the screens that show them.
 */
class DeferredStartJob(private val app: ChatApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.localeSource.resolveAppLocale()
    }
}
