/*
 * Keeps a menu's checked item in step with the current navigation destination. The menu owner is
 * held through a WeakReference, and once it has been collected the listener unregisters itself
 * from the controller it was given.
 */
package app.navigation3

import android.os.Bundle
import app.navbar.AuthViewModel
import app.navutil.DatabaseSchemaUtil
import app.setup2.NavControllerRef
import app.setup2.NavDestination
import app.setup2.NavGraph
import app.setup2.NavigationListener
import java.lang.ref.WeakReference

class MenuSyncListener(
    private val menuRef: WeakReference<AuthViewModel>,
    private val controller: NavControllerRef
) : NavigationListener {

    override fun onDestinationChanged(controller: NavControllerRef, destination: NavDestination, bundle: Bundle?) {
        val authViewModel = menuRef.get()
        if (authViewModel == null) {
            // the view is gone, so stop listening
            this.controller.removeOnDestinationChangedListener(this)
            return
        }
        // Graph destinations are containers and check nothing.
        if (destination !is NavGraph) {
            val menu = authViewModel.menu
            val size = menu.size()
            for (i in 0 until size) {
                val item = menu.getItem(i)
                // Every matching item is checked. Items that do not match are left unchanged here.
                if (DatabaseSchemaUtil.matchDestination(item.itemId, destination)) {
                    item.isChecked = true
                }
            }
        }
    }
}
