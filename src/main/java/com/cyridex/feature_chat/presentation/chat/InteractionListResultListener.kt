/*
 * Handles the result sent back from the interaction list. It reads the clicked MessageAction from
 * the bundle and passes it to the view model's onActionClicked, together with the message item
 * carried by the navigation action, and then clears the result key.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction.NavigateToInteractionListAction
import unnamed.MessageAction

internal class InteractionListResultListener(
    private val fragment: ChatFragment,
    private val navigationAction: NavigateToInteractionListAction
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // API 33 and above use the typed getParcelable overload. Older versions use the deprecated
        // untyped call with a safe cast, so a value of another type becomes null.
        val clickedAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("INTERACTION_LIST_CLICKED_TYPE_KEY", MessageAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("INTERACTION_LIST_CLICKED_TYPE_KEY") as? MessageAction
        }
        // When no action is found, the view model is not called, but the result is still cleared
        // below.
        if (clickedAction != null) {
            fragment.viewModel.onActionClicked(navigationAction.chatMessageItem, clickedAction)
        }
        // The key is cleared whether or not an action was read, so no stored result stays under
        // this key.
        fragment.clearFragmentResult("INTERACTION_LIST_REQUEST_KEY")
    }
}
