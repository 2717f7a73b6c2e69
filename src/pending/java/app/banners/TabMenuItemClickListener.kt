/*
 * Routes a bottom-menu tap to the main screen's view model after hiding the keyboard, with
 * tabIndex 0 selecting HISTORY, 1 DASHBOARD_DISCOVERY and any other value ASSISTANTS.
 */
package app.banners

import android.view.MenuItem
import android.view.MenuItem.OnMenuItemClickListener
import com.cyridex.feature_main_screen.presentation.MainScreenFragment

class TabMenuItemClickListener(
    val fragment: MainScreenFragment,
    val tabIndex: Int,
) : OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = this.fragment

        when (tabIndex) {
            0 -> {
                fragment.keyboardController.hideKeyboard(fragment.view)
                fragment.viewModel.onTabSelected(FactoryProduct.HISTORY)
            }

            1 -> {
                fragment.keyboardController.hideKeyboard(fragment.view)
                fragment.viewModel.onTabSelected(FactoryProduct.DASHBOARD_DISCOVERY)
            }

            else -> {
                fragment.keyboardController.hideKeyboard(fragment.view)
                fragment.viewModel.onTabSelected(FactoryProduct.ASSISTANTS)
            }
        }

        // Returning false leaves the click unconsumed, so the menu's default handling for the item
        // still runs.
        return false
    }
}
