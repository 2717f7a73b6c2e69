/*
 * Sets a child view's bottom padding so it clears a visible BottomNavigationView and the bottom
 * insets read from the view. h, given a dependency, and l, after the parent lays the child out,
 * both call updateBottomPadding. That method takes the largest of the navigation view height, the
 * inset under mask 8 and a navigation-bar inset picked by API level. A full-screen destination
 * forces the padding to zero.
 */
package com.cyridex.lib_design.behavior

import A.c_2
import P.B0_2
import P.N_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.f_2
import com.cyridex.lib_design.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kd.Logger2

class AboveBottomNavigationBehavior : c_2 {

    constructor(context: Context, attributeSet: AttributeSet) : super()

    override fun f(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        return dependency is BottomNavigationView
    }

    override fun h(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        updateBottomPadding(
            view = child,
            bottomNavView = dependency,
        )
        return true
    }

    override fun l(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int,
    ): Boolean {
        // The parent's default layout runs first, so afterwards only the child's bottom padding
        // changes.
        parent.onLayoutChild(child, layoutDirection)

        val dependencies = parent.getDependencies(child)
        // With no dependencies this is null, and the navigation view height counts as 0.
        val bottomNavView = dependencies.firstOrNull()
        updateBottomPadding(
            view = child,
            bottomNavView = bottomNavView,
        )
        return true
    }

    @Suppress("deprecation")
    private fun updateBottomPadding(
        view: View,
        bottomNavView: View?,
    ) {
        // When this is null, every inset below falls back to 0.
        val insets = N_2.a(view)
        // inset type masks: 8 is the IME, 2 the navigation bars
        val bottomSystemInset = insets?.a?.f(8)?.d ?: 0
        val bottomPadding = when {
            // From API 30 the navigation-bar inset is used as is; below 30 it is used only while
            // the bar isn't hidden.
            Build.VERSION.SDK_INT >= 30                   -> insets?.a?.f(2)?.d
                ?: 0

            inNavigationBarLessThanApi30(insets, view.context) -> insets?.a?.f(
                2,
            )?.d ?: 0

            else                                          -> 0
        }

        val bottomNavHeight = if (bottomNavView != null && bottomNavView.visibility == View.VISIBLE) {
            // A hidden or gone navigation view adds nothing, and this height is only right once
            // the view has been measured.
            bottomNavView.measuredHeight
        } else {
            0
        }
        val navController = f_2.a(view)
        // A null anywhere in this chain counts as not full screen.
        val isFullscreenChat = navController.h()?.e?.C == R.id.destination_full_screen

        val bottomInset =
            if (isFullscreenChat) 0
            else maxOf(bottomNavHeight, bottomSystemInset, bottomPadding)
        Logger2.e()
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottomInset,
        )
    }

    // True unless the activity's window hides the navigation bar
    private fun inNavigationBarLessThanApi30(
        insets: B0_2?,
        context: Context,
    ): Boolean {
        // Without insets this returns false, so bottomPadding is 0 below API 30.
        if (insets == null) return false

        // A context with no reachable activity, or an activity with no window, counts as a visible
        // bar.
        val activity: Activity =
            context.findActivity() ?: return true

        val systemVisibility = activity.window?.decorView?.systemUiVisibility ?: return true

        // The infix and binds tighter than ==, so this checks that the hide-navigation bit is
        // clear.
        return systemVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0
    }

    private fun Context.findActivity(): Activity? {
        var context = this
        // Follows baseContext through the wrappers, and returns null once it reaches a non-wrapper
        // without finding an Activity.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
