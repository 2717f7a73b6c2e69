/*
 * When the navigation destination changes, sets the chat toolbar's navigation icon to the settings
 * drawable, whatever the controller, destination or arguments.
 */
package app.chat.ui

import android.os.Bundle
import androidx.navigation.d_2
import androidx.navigation.g
import app.navigation.DestinationChangeListener
import app.resources.DrawableResources
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment

public class DestinationChangedListener(val chatFragment: ChatFragment) : DestinationChangeListener {
    override fun onDestinationChanged(controller: d_2, destination: g, bundle: Bundle?) {
        // requireContext throws IllegalStateException on a detached fragment, so an event arriving
        // after detach is skipped.
        if (chatFragment.isAdded) {
            chatFragment.binding.toolbar.setNavigationIcon(DrawableResources.getDrawable(chatFragment.requireContext(), R.drawable.ic_settings))
        }
    }
}
