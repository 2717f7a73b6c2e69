package unnamed

import android.content.Context
import android.webkit.WebSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Reads the device's web view user agent for the device token and keeps it, with the time it was
 * read, in the SDK's preferences; [refreshStarted] lets one read run at a time.
 */
object UserAgentFetcher {
    val refreshStarted = AtomicBoolean(false)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun fetch(context: Context) {
        try {
            SdkPreferences.putString("velocity_user_agent", WebSettings.getDefaultUserAgent(context))
            SdkPreferences.prefs?.edit()?.putLong("velocity_user_agent_fetched_at_ms", System.currentTimeMillis())?.apply()
        } catch (e: Exception) {
            AdLog.e("UserAgentFetcher", "User agent not read: ${e.message}")
        } finally {
            refreshStarted.set(false)
        }
    }
}
