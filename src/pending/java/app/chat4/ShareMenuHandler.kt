/*
 * Handles copy and share menu taps. Each tap checks whether a rating dialog should appear and
 * sends at most one, preferring the custom dialog over the platform one. Sharing also logs an
 * analytics event and hands the joined message texts to the view model. Every use case, the state
 * and the output all come from the ChatActionsViewModel passed in.
 */
package app.chat4

import app.chat3.ChatViewState
import app.chat3.MessageItem
import app.chat3.ShowCustomRateDialogAction
import app.chat3.ShowPlatformRateDialogAction
import app.rate.CustomRateEvent
import app.rate.PlatformRateEvent

class ShareMenuHandler(
    private val viewModel: ChatActionsViewModel,
) {

    /**
     * Both checks run on every copy, even though the platform result is only used when the custom
     * dialog is not shown.
     */
    suspend fun copyMessage() {
        val customRateEvent = viewModel.checkCustomRateDialogRequiredUseCase
            .check(CustomRateEvent.MSG_COPY, viewModel.checkHasSubscriptionUseCase.hasSubscription())
        val customRateDialogData = customRateEvent
        val platformRateDialogData = viewModel.checkPlatformRateDialogRequiredUseCase
            .check(PlatformRateEvent.MSG_COPY)
        // The custom dialog takes precedence, so when both report shouldShow, only the custom
        // action is sent.
        if (customRateDialogData.shouldShow) {
            viewModel.sendAction(ShowCustomRateDialogAction(customRateDialogData))
        } else if (platformRateDialogData.shouldShow) {
            viewModel.sendAction(ShowPlatformRateDialogAction(platformRateDialogData))
        }
    }

    /**
     * This uses the same dialog choice as copyMessage with the CHAT_SHARE events. The text is
     * shared whether or not a dialog was sent.
     */
    suspend fun shareChat() {
        val customRateEvent = viewModel.checkCustomRateDialogRequiredUseCase
            .check(CustomRateEvent.CHAT_SHARE, viewModel.checkHasSubscriptionUseCase.hasSubscription())
        val customRateDialogData = customRateEvent
        val platformRateDialogData = viewModel.checkPlatformRateDialogRequiredUseCase
            .check(PlatformRateEvent.CHAT_SHARE)
        if (customRateDialogData.shouldShow) {
            viewModel.sendAction(ShowCustomRateDialogAction(customRateDialogData))
        } else if (platformRateDialogData.shouldShow) {
            viewModel.sendAction(ShowPlatformRateDialogAction(platformRateDialogData))
        }

        viewModel.analytics.logEvent("chat_menu_share_tap")
        // Only MessageItem entries contribute text. When the state is not a ChatViewState or has
        // no items, an empty list is joined.
        val text = viewModel.prepareMessagesForShareUseCase
            .joinMessageTexts(
                (viewModel.state as? ChatViewState)?.items
                    ?.filterIsInstance<MessageItem>()
                    ?.map { it.message }
                    .orEmpty(),
            )
        viewModel.shareText(text)
    }
}
