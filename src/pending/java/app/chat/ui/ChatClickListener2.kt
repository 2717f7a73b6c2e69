/*
 * Click handler for the chat fragment whose behaviour depends on a fixed action code set at
 * construction.
 */
package app.chat.ui

import android.view.View
import app.typed.findNavController
import com.cyridex.feature_chat.presentation.chat.ChatFragment

public class ChatClickListener2(public val fragment: ChatFragment, public val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Code 0 gives haptic feedback on the clicked view and then navigates up; any other
            // code forwards the click to the popup controller.
            0 -> {
                fragment.hapticHelper.perform(view)
                fragment.findNavController().navigateUp()
            }
            else -> {
                fragment.viewModel.popupController.onAnchorClicked()
            }
        }
    }
}
