/*
 * Runs one of four suspend blocks selected by kind, casting first, second and third to the types
 * that block needs. Kind 0 opens a chat either through runWithMessage or by navigating to history.
 * Kind 1 animates an AnimationController's value to 1f. Kind 2 handles chat entry by counting the
 * session, clearing the input and offering a rate dialog. Any other kind offers a rate dialog and
 * then shares a message's text. In both rate checks the custom dialog takes precedence over the
 * platform one.
 */
package app.banners

import androidx.compose.animation.core.AnimationSpec
import app.chat3.ChatViewModel
import app.chat3.MessageItem
import app.chat3.ShowCustomRateDialogAction
import app.chat3.ShowPlatformRateDialogAction
import app.chat4.ChatActionsViewModel
import app.rating.CustomRateEvent
import app.rating.PlatformRateEvent
import app.shimmer.AnimationController
import app.shimmer.FinishAction
import unnamed.PreferenceKey
import app.ui.FinishCallback
import kotlinx.coroutines.delay

/** Suspend blocks run for the chat screens; [kind] selects the block. */
class ChatSuspendLambda(
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val vm = first as ChatViewModelDeps; val id = second as String; val prompt = third as String
                // With flag set, navigation goes through a ChatNavigationLambda of kind 1;
                // otherwise the history action is sent directly.
                if (flag) vm.runWithMessage(2132017219, ChatNavigationLambda(vm, id, prompt, null, 1))
                else vm.navigate(NavigateToHistoryChatAction(id, prompt))
            }
            1 -> {
                val anim = first as AnimationController; val ph = second as AnimationSpec<Float>; val done = third as FinishCallback
                try {
                    // With flag set the value restarts from 0f; otherwise it animates on from its
                    // current value.
                    if (flag) anim.value.snapTo(0f)
                    anim.value.animateTo(1f, ph, block = FinishAction(done, anim))
                } finally { anim.isAnimating = false }
            }
            2 -> {
                val vm = third as ChatViewModel
                // count the chat session and clear the input before checking for rate dialogs
                val storage = vm.incrementChatSessionUseCase.keyValueStorage
                // The counter defaults to 0 when unset, so the first chat entry stores 1.
                storage.putLong(PreferenceKey.CHAT_SESSION, storage.getLong(PreferenceKey.CHAT_SESSION, 0L) + 1L)
                vm.resetInputUseCase.repository.setInputText("")
                val hasSubscription = vm.checkHasSubscriptionUseCase.hasSubscription()
                val customRateDialogResult = vm.checkCustomRateDialogRequiredUseCase.check(CustomRateEvent.CHAT_ENTER, hasSubscription)
                val platformRateDialogResult = vm.checkPlatformRateDialogRequiredUseCase.check(PlatformRateEvent.CHAT_ENTER)
                // Both checks finish before the 500 ms pause, so the dialog choice is already
                // fixed while waiting.
                delay(500L)
                // The platform dialog is considered only when the custom one is not due; if
                // neither is due, no action is sent.
                if (customRateDialogResult.shouldShow) vm.sendAction(ShowCustomRateDialogAction(customRateDialogResult))
                else if (platformRateDialogResult.shouldShow) vm.sendAction(ShowPlatformRateDialogAction(platformRateDialogResult))
            }
            else -> { // share message
                // This branch does not read first.
                val vm = second as ChatActionsViewModel; val msg = third as MessageItem
                // show a rate dialog if one is due
                run {
                    val hasSubscription = vm.checkHasSubscriptionUseCase.hasSubscription()
                    val customRateDialogResult = vm.checkCustomRateDialogRequiredUseCase.check(CustomRateEvent.MSG_SHARE, hasSubscription)
                    val platformRateDialogResult = vm.checkPlatformRateDialogRequiredUseCase.check(PlatformRateEvent.MSG_SHARE)
                    if (customRateDialogResult.shouldShow) vm.sendAction(ShowCustomRateDialogAction(customRateDialogResult))
                    else if (platformRateDialogResult.shouldShow) vm.sendAction(ShowPlatformRateDialogAction(platformRateDialogResult))
                }
                vm.shareText(vm.getMessageText(msg, plainText = false))
            }
        }
    }
}
