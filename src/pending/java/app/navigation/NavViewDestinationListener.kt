/*
 * Checks the menu items of a weakly held view so they match the current navigation destination.
 * The NavController calls onDestinationChanged after each navigation. The listener first resolves
 * the view and unregisters itself if the view has been collected. It then skips floating-window
 * destinations and checks each item whose id hasDestination matches.
 */
package app.navigation

import android.os.Bundle
import androidx.core.view.forEach
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.typed.hasDestination
import com.google.android.material.navigation.d_2
import java.lang.ref.WeakReference

class NavViewDestinationListener(
    val viewRef: WeakReference<d_2>,
    val navController: NavController,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val view = viewRef.get()
        // Holding only a weak reference lets the view be collected; removing the listener here
        // stops further callbacks once that has happened.
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }

        // Ignore FloatingWindow destinations
        if (destination is FloatingWindow) return

        // Check every menu item that matches the destination
        view.menu.forEach { item ->
            if (destination.hasDestination(item.itemId)) {
                // Items are only set to checked here; nothing in this listener unchecks an item.
                item.isChecked = true
            }
        }
    }
}
