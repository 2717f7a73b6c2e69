package unnamed

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat.domain.models.ChatType

/**
 * The sign-in source that a chat send asks an account for, or null when the send needs none. No
 * plain send asks for one here; a pro model asks through the chat's own auth gate.
 */
suspend fun resolveAuthSource(
    chatOrigin: String?,
    chatType: ChatType,
    hasUserMessages: Boolean,
    isAuthorized: suspend () -> Boolean,
): AuthNavSource? = null
