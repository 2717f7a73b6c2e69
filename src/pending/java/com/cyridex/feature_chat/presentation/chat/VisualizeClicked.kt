/*
 * Handles a visualize tap on a chat message by branching on the API allowance from the use case.
 * Server sends the user to the image-generation subscription screen. Local and LocalExpired either
 * retry the image or offer deletion, then log a menu tap. The listed inactive, restricted and
 * unknown states show a feature-disabled error. ReceiptIncorrect is passed on to handleAllowance.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.BaseMessageItem
import app.chat.ui.BotMessageItem
import app.chat.ui.NavigateToSubscriptionAction
import app.chat.ui.ShowDeleteImageDialogAction
import app.chat.ui.ShowErrorEvent
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult.*
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType

internal suspend fun ChatViewModel.visualize(messageItem: BaseMessageItem) {
    when (checkSubscriptionNeededToVisualizeUseCase.getApiAllowance()) {
        Server -> {
            sendAction(
                NavigateToSubscriptionAction(
                    htmlType = HtmlType.IMAGE_GENERATION,
                    placement = Placement.IMAGE_GENERATION,
                    isDeepLink = false
                )
            )
        }

        Local,
        LocalExpired,
        -> {
            // Only a bot message whose answer has no error is retried, with processError as the
            // failure callback. Errored bot messages and every other item get the delete-image
            // dialog instead.
            if (messageItem is BotMessageItem && messageItem.botAnswer.error == null) {
                imagesDelegate.retryWith(messageItem, ::processError)
            } else {
                sendAction(ShowDeleteImageDialogAction(messageItem))
            }
            // Logged on both local paths, after either the retry or the dialog.
            analytics.logEvent(
                "menu_action_tap",
                "action" to "visualize",
                "source_message" to messageItem.messageSource.value
            )
        }

        Unknown,
        NoActive,
        NoActiveExpired,
        HadNoActive,
        HadNoActiveExpired,
        GooglePlayRestricted,
        StoreSubscriptionMissing,
        -> {
            sendAction(ShowErrorEvent(R.string.error_message_feature_disabled))
        }

        ReceiptIncorrect -> {
            handleAllowance(ReceiptIncorrect)
        }
    }
}
