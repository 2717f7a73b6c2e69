/*
 * Handles menu taps with one listener class whose type picks the action and whose payload supplies
 * its target. Types 0 to 3 cast the payload to the main screen fragment, give haptic feedback on
 * its view, then send an event or open a screen through its view model. Any other type runs the
 * payload as a function.
 */
package app.main.screen

import android.view.MenuItem
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen

class MenuItemClickListener(
    val type: Int,
    val payload: Any
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning true consumes the click, while false lets the menu's default handling go on,
        // as for the three screen tabs.
        when (type) {
            0 -> {
                val fragment = (payload as MainScreenFragment)
                fragment.hapticHelper.performFeedback(fragment.view)
                fragment.viewModel.onEvent(GetSystemChatMessageUseCase)
                return true
            }

            1 -> {
                val fragment = (payload as MainScreenFragment)
                fragment.hapticHelper.performFeedback(fragment.view)
                fragment.viewModel.openScreen(Screen.DASHBOARD)
                return false
            }

            2 -> {
                val fragment = (payload as MainScreenFragment)
                fragment.hapticHelper.performFeedback(fragment.view)
                fragment.viewModel.openScreen(Screen.PROMPTS)
                return false
            }

            3 -> {
                val fragment = (payload as MainScreenFragment)
                fragment.hapticHelper.performFeedback(fragment.view)
                fragment.viewModel.openScreen(Screen.HISTORY)
                return false
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (payload as () -> Unit).invoke()
                return true
            }
        }
    }
}
