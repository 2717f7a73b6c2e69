/*
 * Resolves one value per call from the chat fragment: ids 0 to 2 fetch services from its Koin
 * scope, 3 returns its arguments, and any other id returns the fragment itself.
 */
package app.chat3

import app.auth.AuthAnalytics
import com.cyridex.lib_config.ConfigManager
import app.review.WriteReviewRequester
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import org.koin.android.ext.android.getKoinScope

// Supplies the lazily resolved values of ChatFragment; id selects which one
class ChatHolder(
    private val id: Int,
    private val fragment: ChatFragment,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> fragment.getKoinScope().get<ConfigManager>(null, null)
            1 -> fragment.getKoinScope().get<WriteReviewRequester>(null, null)
            2 -> fragment.getKoinScope().get<AuthAnalytics>(null, null)
            // The fragment's arguments must be set before invoke runs, or this throws.
            3 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
