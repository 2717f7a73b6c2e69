package deeplink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyridex.chat.MainActivity

/**
 * Pending intents that open MainActivity with a deep link as the intent's data; MainActivity hands
 * the link to its router.
 */
object PendingIntentFactory {
    /**
     * Each link gets its own request code, so the buttons of one widget keep separate intents.
     */
    fun createPendingIntent(context: Context, link: String): PendingIntent =
        PendingIntent.getActivity(
            context,
            link.hashCode(),
            Intent(Intent.ACTION_VIEW, Uri.parse(link), context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
