/*
 * Maps where a chat screen was opened from to an auth analytics placement, or null when none
 * applies. A history source tag is checked before the chat type. Translator and image upload map
 * directly, while assistant and empty free chat go through checkNavSource, which can suppress the
 * placement.
 */
package unnamed

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat.domain.models.ChatType

private val historyScreens = setOf(
    "history",
    "free_question_history_screen",
)

suspend fun resolveNavSource(
    sourceScreenTag: String?,
    chatType: ChatType,
    isAnonymous: Boolean,
    isSessionDisabled: suspend () -> Boolean,
): AuthNavSource? = when {
    // This branch comes first, so a history tag overrides any chat type; a null tag never matches.
    sourceScreenTag in historyScreens -> AuthNavSource(
        AuthNavSource.Placement.FEATURE_HISTORY_CHAT,
    )

    chatType == ChatType.ASSISTANT -> checkNavSource(
        isAnonymous = isAnonymous,
        isSessionDisabled = isSessionDisabled,
        source = AuthNavSource.Placement.FEATURE_ASSISTANT,
    )

    chatType == ChatType.TRANSLATOR -> AuthNavSource(
        AuthNavSource.Placement.FEATURE_TRANSLATOR,
    )

    chatType == ChatType.EMPTY_FREE_CHAT -> checkNavSource(
        isAnonymous = isAnonymous,
        isSessionDisabled = isSessionDisabled,
        source = AuthNavSource.Placement.FEATURE_MAIN_CHAT,
    )

    chatType == ChatType.IMAGE_UPLOAD -> AuthNavSource(
        AuthNavSource.Placement.FEATURE_PHOTO_SCAN,
    )

    else -> null
}

private suspend fun checkNavSource(
    isAnonymous: Boolean,
    isSessionDisabled: suspend () -> Boolean,
    source: AuthNavSource.Placement,
): AuthNavSource? {
    val navSource = AuthNavSource(source)
    // Anonymous users always get the placement. The session lambda runs only for non-anonymous
    // users, who get null when it returns true.
    return if (isAnonymous) {
        navSource
    } else {
        if (isSessionDisabled()) null else navSource
    }
}
