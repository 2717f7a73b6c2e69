/*
 * Reports each popup window dismissal to the popup controller held by the chat fragment's view
 * model.
 */
package app.chat.ui

import android.widget.PopupWindow
import com.cyridex.feature_chat.presentation.chat.ChatFragment

internal class PopupDismissListener(val chatFragment: ChatFragment) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        chatFragment.viewModel.popupController.onPopupDismissed()
    }
}
