/*
 * On every destination change, sets the chat toolbar's navigation icon to the settings drawable.
 */
package app.chat3

import android.os.Bundle
import com.cyridex.feature_chat.presentation.chat.ChatFragment

class ChatNavigationListener(
    private val fragment: ChatFragment
) : i3.q_2 {
    override fun a(
        controller: app.setup2.G_2,
        destination: app.setup2.C_2,
        arguments: Bundle?
    ) {
        val chatFragment = fragment
        // requireContext throws when the fragment is not added, so a detached fragment returns
        // early.
        if(!chatFragment.isAdded) {
            return
        }
        chatFragment.binding.toolbar.navigationIcon =
            rb.a_2.o(chatFragment.requireContext(), R.drawable.ic_settings)
    }
}
