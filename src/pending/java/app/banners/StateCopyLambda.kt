/*
 * Maps a view state to a copy with one field set from flag, as the function passed to updateState
 * calls such as the settings kind 8 update. Kinds 0 to 2, 13 and the default store the inverse of
 * flag, so flag true hides the free messages badge or clears isFreeUser. Kinds 6 and 7 derive
 * their field from flag and existing state, and the rest store flag directly.
 */
package app.banners

import app.auth.AuthViewState
import app.chat.AssistantSelectionViewState
import app.chat3.ChatState
import app.chatsettings.ChatSettingsViewState
import app.history.HistoryViewState
import app.billing4.DashboardDiscoveryViewState
import app.photo.replace.MessageContentCopier
import app.settings.SettingsViewState
import com.cyridex.feature_chat.domain.models.ChatType

/** Copies a view state with one flag changed; [kind] selects the state and the flag. */
class StateCopyLambda(
    private val flag: Boolean,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as MainScreenViewState).copy(isFreeMessagesBadgeVisible = !flag)
        1 -> (p1 as AssistantSelectionViewState).copy(isFreeMessagesBadgeVisible = !flag)
        2 -> (p1 as HistoryViewState).copy(isFreeMessagesBadgeVisible = !flag)
        3 -> (p1 as AuthViewState).copy(isAppleLoginInProgress = flag)
        4 -> (p1 as AuthViewState).copy(isGoogleLoginInProgress = flag)
        5 -> (p1 as ChatState).copy(inputAllowed = flag)
        // The button is visible only when flag is false and the chat type is ASSISTANT; flag true
        // always hides it.
        6 -> (p1 as ChatState).let {st -> st.copy(isNewChatButtonVisible = if (!flag) st.chatType == ChatType.ASSISTANT else false) }
        7 -> (p1 as ChatState).let {st ->
            st.copy(
                tools = st.tools.map { tool -> tool.copy(isEnabled = tool.type.isEnabled && !flag) }
            )
        }
        8 -> (p1 as SettingsViewState).copy(whatsNewVisible = flag)
        9 -> (p1 as SettingsViewState).copy(bannerInfoEnabled = flag)
        10 -> (p1 as SettingsViewState).copy(isExtraFlag = flag)
        11 -> (p1 as SettingsViewState).copy(alwaysSubscribedEnabled = flag)
        12 -> (p1 as MessageContentCopier).copy(isCopyEnabled = flag)
        13 -> (p1 as ChatSettingsViewState).copy(isFreeUser = !flag)
        else -> (p1 as DashboardDiscoveryViewState).copy(isFreeMessagesBadgeVisible = !flag)
    }
}
