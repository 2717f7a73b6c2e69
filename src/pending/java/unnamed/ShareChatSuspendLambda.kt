/*
 * Handles the share tap. It may first send a rate dialog action, then logs the tap, builds text
 * from the message items and either shares it or hands long text to shareLongText.
 */
package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction

internal suspend fun ChatMessageController.shareChat() {
    val hasShareSettings = subscriptionChecker.hasBackendSubscriptions()
    val shareSettings = settings.getShareSettings(RatePlacement.CHAT_SHARE, hasShareSettings)
    val platformRateState = platformRateChecker.check(RateTrigger.CHAT_SHARE)

    // At most one dialog is sent, and custom settings win when both apply. If neither applies,
    // sharing goes on without a prompt.
    when {
        shareSettings.enabled -> sendAction(
            ChatAction.ShowCustomRateDialogAction(
                shareSettings
            )
        )

        platformRateState.rated -> sendAction(
            ChatAction.ShowPlatformRateDialogAction(
                platformRateState
            )
        )
    }

    analytics.log("chat_menu_share_tap")
    // A null state gives an empty list, so the builder still runs.
    val state = currentState()
    val contents = state
        ?.items
        ?.filterIsInstance<ChatItem.MessageItem>()
        ?.map(ChatItem.MessageItem::message)
        .orEmpty()

    val shareText = shareTextBuilder.build(contents)
    if (shareText.length < 50000) {
        sendAction(ChatAction.ShareAction(shareText))
    } else {
        shareLongText(shareText)
    }
}
